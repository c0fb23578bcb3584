/*
 * Downloads one store's news over HTTP and returns one news per actualite element, in the order
 * met. The handler only counts closing actualite tags, so the list size is the number of news in
 * the reply. On a download or parse error, the entries counted so far are returned, possibly none.
 */
package com.lanlenia.objet;

import android.util.Log;

import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Downloads a store's news from version3/actualite.jsp?x=<idmagasin>, read like horaire.jsp:
 * <actualites><actualite><titre>..</titre><texte>..</texte><date>..</date></actualite>...</actualites>
 * One news per "actualite" element; its children are not kept.
 */
public class containernews {

	public static ArrayList<news> getmagasin(int idmagasin) {
		final ArrayList<news> liste = new ArrayList<news>();
		try {
			SAXParserFactory fabrique = SAXParserFactory.newInstance();
			// no external entities in the downloaded XML
			fabrique.setFeature("http://xml.org/sax/features/external-general-entities", false);
			fabrique.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			SAXParser parseur = fabrique.newSAXParser();
			URL url = new URL("http://203.0.113.10:8080/version3/actualite.jsp?x=" + idmagasin);
			Log.e("url", url.toString());
			InputSource is = new InputSource(url.openStream());
			is.setEncoding("ISO-8859-1");
			parseur.parse(is, new DefaultHandler() {
				@Override
				public void endElement(String uri, String localName, String name) {
					// No text is buffered: the titre, texte and date children pass through unread,
					// and every entry is an empty news.
					if (localName.equalsIgnoreCase("actualite"))
						liste.add(new news());
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
		return liste;
	}
}
