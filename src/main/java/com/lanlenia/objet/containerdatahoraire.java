/*
 * Downloads schedule data for one id over HTTP and parses it with SAX into a list of horaire
 * objects. getmagasin configures the parser factory, builds the request with the id as query
 * parameter x, streams the response into a parsehoraire handler, and returns that handler's list.
 */
package com.lanlenia.objet;

import android.content.Context;
import android.util.Log;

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

public class containerdatahoraire {
  
  public static Context context;
  
  public static ArrayList<horaire> getmagasin(int id)
  {
    SAXParserFactory fabrique = SAXParserFactory.newInstance();
    SAXParser parseur = null;
    ArrayList<horaire> magasin = null;
    // no external entities in the downloaded XML
    try {
		fabrique.setFeature("http://xml.org/sax/features/external-general-entities", false);
		fabrique.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	} catch (ParserConfigurationException e) {
		e.printStackTrace();
	} catch (SAXException e) {
		e.printStackTrace();
	}
   
	try {
		parseur = fabrique.newSAXParser();
	} catch (ParserConfigurationException e) {
		e.printStackTrace();
	} catch (SAXException e) {
		e.printStackTrace();
	}
	  URL url = null;
	  try 
    {
      url = new URL("http://203.0.113.10:8080/version3/horaire.jsp?x="+id);
      Log.e("url", "http://203.0.113.10:8080/version3/horaire.jsp?x="+id);
    } catch (MalformedURLException e) 
    {
      e.printStackTrace();
    }
    
    DefaultHandler handler = new parsehoraire();
    try 
    {
    	
    	// This is a blocking network read, so it belongs off Android's main thread. The byte
    	// stream is decoded as ISO-8859-1.
    	InputSource is = new InputSource(url.openStream());
		is.setEncoding("ISO-8859-1");
       parseur.parse(is,handler);
    	
        
      magasin=((parsehoraire) handler).getData();
      if (!magasin.isEmpty())
        Log.e("ISSS",""+ magasin.get(0).getHliv4());
    } 
    catch (SAXException e) 
    {
      e.printStackTrace();
    } catch (IOException e) 
    {
      e.printStackTrace();
    }
    
    // Stays null when reading or parsing throws, so callers must check for null as well as for an
    // empty list.
    return magasin;
  }
}
