package com.lanlenia.time;

import android.util.Log;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that builds a LivraisonResponse in a static field. Each "reponse" start tag begins a
 * fresh object.
 */
public class XMLLivraisonResponseHandler extends DefaultHandler {
	Boolean currentElement = false;
	String currentValue = null;
	public static LivraisonResponse livraisonresponse = null;

	public static LivraisonResponse getSitesList() {
		return livraisonresponse;
	}

	public static void setSitesList(LivraisonResponse sitesList) {
		XMLLivraisonResponseHandler.livraisonresponse = sitesList;
	}

	/**
	 * Called when a tag starts.
	 */
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {

		currentElement = true;
		currentValue = "";

		if (localName.equals("reponse")) {
			/** Start */
			livraisonresponse = new LivraisonResponse();
		}
	}

	/**
	 * Called when a tag closes.
	 */
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {

		// ETAT and cause match case-insensitively. A closing tag seen before any "reponse" start
		// finds livraisonresponse null.
		currentElement = false;
		Log.e("66666", localName);
		/** set value */
		if (localName.equalsIgnoreCase("ETAT"))
			livraisonresponse.setEtat(currentValue);

		else if (localName.equalsIgnoreCase("cause"))
			livraisonresponse.setCause(currentValue);



		Log.e("nnnnnnnnnnnnnnn", currentValue);

	}

	/**
	 * Called to get the characters inside a tag.
	 */
	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {

		// The text may come in several chunks; they are joined until the element closes. An element
		// with no text gives "".
		if (currentElement) {
			currentValue = currentValue + new String(ch, start, length);

			Log.e("55555555555", currentValue);
		}

	}

}
