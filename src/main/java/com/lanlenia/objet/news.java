package com.lanlenia.objet;

/**
 * One news item of a store (containernews). No field is read by the screens.
 */
public class news {
}
