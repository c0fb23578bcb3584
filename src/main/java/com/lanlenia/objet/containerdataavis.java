/*
 * Downloads one store's customer opinions over HTTP and parses them with SAX into a list of avis
 * for the caller. The handler collects each child element's text into a map keyed by lower-cased
 * tag name. On each closing avis tag it builds one avis from that map and empties it. Any failure
 * is only logged, so the caller gets the entries read before it, possibly none.
 */
package com.lanlenia.objet;

import android.util.Log;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Downloads a store's reviews from version3/avis.jsp?x=<idmagasin>, read like horaire.jsp:
 * <listeavis><avis><id>11</id><note>4.5</note><texte>..</texte><pseudo>..</pseudo><date>2024-02-12</date></avis>...</listeavis>
 * One avis per "avis" element; the note is a number and the id an integer.
 */
public class containerdataavis {

	public static ArrayList<avis> getmagasin(int idmagasin) {
		final ArrayList<avis> liste = new ArrayList<avis>();
		try {
			SAXParserFactory fabrique = SAXParserFactory.newInstance();
			// no external entities in the downloaded XML
			fabrique.setFeature("http://xml.org/sax/features/external-general-entities", false);
			fabrique.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			SAXParser parseur = fabrique.newSAXParser();
			URL url = new URL("http://203.0.113.10:8080/version3/avis.jsp?x=" + idmagasin);
			Log.e("url", url.toString());
			InputSource is = new InputSource(url.openStream());
			// Tells the parser that the downloaded bytes are ISO-8859-1.
			is.setEncoding("ISO-8859-1");
			parseur.parse(is, new DefaultHandler() {
				HashMap<String, String> champs = new HashMap<String, String>();
				StringBuffer buffer = new StringBuffer();

				@Override
				public void startElement(String uri, String localName, String name, Attributes attributes) {
					// A fresh buffer at each start tag means that, at a leaf's end tag, the buffer
					// holds exactly that leaf's text.
					buffer = new StringBuffer();
				}

				@Override
				public void characters(char[] ch, int start, int length) {
					buffer.append(ch, start, length);
				}

				@Override
				public void endElement(String uri, String localName, String name) {
					if (localName.equalsIgnoreCase("avis")) {
						// The map is emptied after each entry, so an entry missing a child gets
						// null for that field. A missing or non-numeric id throws here, which ends
						// the whole parse.
						liste.add(new avis(champs.get("note"), champs.get("texte"), champs.get("pseudo"),
								champs.get("date"), Long.parseLong(champs.get("id"))));
						champs.clear();
					} else
						champs.put(localName.toLowerCase(), buffer.toString());
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
		return liste;
	}
}
