/*
 * Downloads the magasin entries for the point (x, y) from an HTTP endpoint and parses the XML
 * reply through a SAX parser with a ParserXMLHandler. Parser setup, URL building and parsing each
 * catch their own exceptions and print the stack trace. A caught parse or read error leaves the
 * result null, so callers must handle a null list.
 */
package com.lanlenia.objet;

import android.content.Context;

import com.lanlenia.data.ParserXMLHandler;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ContainerData {
	public static Context context ;
	public ContainerData() {

	}
	/**
	 * Opens a blocking network stream, so it has to run off Android's main thread. x and y are
	 * appended through Double.toString, e.g. x = 2.5 adds "x=2.5".
	 */
	public static  ArrayList<magasin> getmagasin(double x , double y){
		SAXParserFactory fabrique = SAXParserFactory.newInstance();
		// Do not resolve external entities from the downloaded XML
		try {
			fabrique.setFeature("http://xml.org/sax/features/external-general-entities", false);
			fabrique.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		}
		SAXParser parseur = null;
		ArrayList<magasin> magasin = null;
		try {
			parseur = fabrique.newSAXParser();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		}

		URL url = null;
		try {
			url = new URL("http://203.0.113.10:8080/version3/dismagper.jsp?x="+x+"&y="+y+"&z=5132!11176!20050!129702!129703!129704!129705!129706!129707!129708!129709!129710!129711!129712!129713!129714!129715!129716!129717!129738!129797!129736!129735!129734!129733!129703!");
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		DefaultHandler handler = new ParserXMLHandler();
		try {

			InputSource is = new InputSource(url.openStream());
			// Tells the parser to decode the byte stream as ISO-8859-1.
			is.setEncoding("ISO-8859-1");
			parseur.parse(is, handler);
			// The cast is needed because handler is declared as DefaultHandler; getData returns
			// what ParserXMLHandler collected during parse.
			magasin =  ((ParserXMLHandler) handler).getData();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return magasin;

	}

}
