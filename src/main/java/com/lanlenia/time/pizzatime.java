/*
 * Application subclass that adds nothing to the platform's default application.
 */
package com.lanlenia.time;

import android.app.Application;

public class pizzatime extends Application {

}
