package com.android.Starapp;

/**
 * The SDK's settings and state, shared by its screens and services.
 */
public class StarappSDK {

	// adresse du serveur de pubs
	public static final String adress_ip = "http://203.0.113.16";
	// id de l'editeur (l'id de l'application sur le serveur de pubs)
	public static String editeurid = "YOUR_EDITEUR_ID";
	// les SDK actives, un '0' ou '1' par SDK
	public static String typesdk = "1";
	// "valide" ou "expired" (30 min apres un affichage)
	public static String token_ad_wall = "valide";
	public static String token_exit_ad = "valide";
	// false pendant les 4 min qui suivent un affichage de l'app wall
	public static boolean valide_4min = true;
	// "done" une fois les conditions affichees
	public static String response_license;
}
