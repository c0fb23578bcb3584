/*
 * Downloads one store's delivery zones over HTTP and parses them with SAX into a list of
 * chalendize, one per zone element, in document order. Nothing is split or checked here; each
 * entry keeps its element's raw text. A download or parse error is logged, and the list gathered
 * so far, possibly empty, is returned.
 */
package com.lanlenia.objet;

import android.util.Log;

import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Downloads a store's delivery zones from version3/zones.jsp?x=<idmagasin>, read like horaire.jsp:
 * <zones><zone>69001!69002!69003</zone></zones>
 * One chalendize per "zone" element, holding its text (the zones separated by '!').
 */
public class containerdatazones {

	public static ArrayList<chalendize> getmagasin(int idmagasin) {
		final ArrayList<chalendize> liste = new ArrayList<chalendize>();
		try {
			SAXParserFactory fabrique = SAXParserFactory.newInstance();
			// no external entities in the downloaded XML
			fabrique.setFeature("http://xml.org/sax/features/external-general-entities", false);
			fabrique.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			SAXParser parseur = fabrique.newSAXParser();
			URL url = new URL("http://203.0.113.10:8080/version3/zones.jsp?x=" + idmagasin);
			Log.e("url", url.toString());
			InputSource is = new InputSource(url.openStream());
			is.setEncoding("ISO-8859-1");
			parseur.parse(is, new DefaultHandler() {
				StringBuffer buffer = new StringBuffer();

				@Override
				public void startElement(String uri, String localName, String name, Attributes attributes) {
					// Reset at each start tag, so a zone's end tag sees only its own text and none
					// from earlier elements.
					buffer = new StringBuffer();
				}

				@Override
				public void characters(char[] ch, int start, int length) {
					buffer.append(ch, start, length);
				}

				@Override
				public void endElement(String uri, String localName, String name) {
					// Matched without regard to case; duplicate zones are kept as separate
					// entries.
					if (localName.equalsIgnoreCase("zone"))
						liste.add(new chalendize(buffer.toString()));
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
		return liste;
	}
}
