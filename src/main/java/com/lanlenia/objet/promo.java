package com.lanlenia.objet;

/**
 * One promotion of a store. No field is read by the screens.
 */
public class promo {
}
