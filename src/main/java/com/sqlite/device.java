package com.sqlite;

/**
 * A registered device. Only the type is used.
 */
public class device {

}
