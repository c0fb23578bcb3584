package com.lanlenia.time;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler for the reply of the order pages (commandelivraison_2.jsp, commandeemporter_2.jsp,
 * commandesurplace_2.jsp) and of reservation_2.jsp: <commande><id>57</id></commande>. Each
 * "commande" start tag begins a fresh LivraisonRequest in the static field; "id" adds the id.
 */
public class XMLLivraisonRequestHandler extends DefaultHandler {
	Boolean currentElement = false;
	String currentValue = null;
	public static LivraisonRequest livraisonrequest = null;

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		currentElement = true;
		currentValue = "";
		if (localName.equals("commande"))
			livraisonrequest = new LivraisonRequest();
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		currentElement = false;
		if (localName.equalsIgnoreCase("id"))
			livraisonrequest.setIdLivraison(currentValue);
	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		if (currentElement) {
			currentValue = currentValue + new String(ch, start, length);
		}
	}
}
