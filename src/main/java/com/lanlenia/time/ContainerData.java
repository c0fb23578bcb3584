package com.lanlenia.time;

import android.content.Context;

import com.lanlenia.data.ParserXMLHandler;
import com.lanlenia.objet.magasin;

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

	public static Context context;
	
	/**
	 * Downloads stores near (k, l) as XML. The doubles are added to the URL in Java's default
	 * form, e.g. 48.85 becomes "48.85". Returns null when the download or parsing throws a SAX or
	 * IO error.
	 */
	public static ArrayList<magasin> getmagasin(double k,double l ){

		// on déclare une fabrique de parser et un parser SAX qui nous serviront
		// plus tard
		SAXParserFactory fabrique = SAXParserFactory.newInstance();
		// on désactive les entités externes quand le parser le permet
		try {
			// This blocks external entities. A parser that rejects the feature is left on its
			// defaults, and parsing still goes ahead.
			fabrique.setFeature("http://xml.org/sax/features/external-general-entities", false);
			fabrique.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (Exception e) {
			// fonctionnalité non supportée par ce parser
		}
		SAXParser parseur = null;
		 ArrayList<magasin> magasin = null;
		// on récupère une instance de parser SAX ,
		try {
			parseur = fabrique.newSAXParser();
		} catch (ParserConfigurationException e) {
			 e.printStackTrace();
		} catch (SAXException e) {
			 e.printStackTrace();
		}
		
		  URL url = null;
		try {
					url = new URL("http://203.0.113.10:8080/version3/dismagper.jsp?x="+k+"&y="+l+"&z=5132!11176!20050!129702!129703!129704!129705!129706!129707!129708!129709!129710!129711!129712!129713!129714!129715!129716!129717!129738!129797!129736!129735!129734!129733!129703!");
		
		} catch (MalformedURLException e1) {
			 e1.printStackTrace();
		}
		

		
		// création d'un objet XMLHandler
		DefaultHandler handler = new ParserXMLHandler();
		
		try {
			
			InputSource is = new InputSource(url.openStream());

			// The response bytes are read as ISO-8859-1.
			is.setEncoding("ISO-8859-1");
			parseur.parse(is, handler);
			
			magasin = ((ParserXMLHandler) handler).getData();
			
		} catch (SAXException e) {
			 e.printStackTrace();
		} catch (IOException e) {
			 e.printStackTrace();
		}

		return magasin;

	}
	

}
