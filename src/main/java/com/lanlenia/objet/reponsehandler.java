/*
 * Fills sitesList while the SAX parser reads a reply, so a caller reads the result from that
 * static field after parse returns; a second parse replaces it.
 */
package com.lanlenia.objet;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that builds a reponse in a static field from <reponse><etat>..</etat><cause>..</cause></reponse>.
 * Each "reponse" start tag begins a fresh object.
 */
public class reponsehandler extends DefaultHandler {
	Boolean currentElement = false;
	String currentValue = null;
	public static reponse sitesList = null;

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		currentElement = true;
		currentValue = "";
		if (localName.equals("reponse"))
			sitesList = new reponse();
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		currentElement = false;
		if (localName.equalsIgnoreCase("ETAT"))
			sitesList.setEtat(currentValue);
		else if (localName.equalsIgnoreCase("cause"))
			sitesList.setCause(currentValue);
	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		if (currentElement) {
			// Text is kept only between a start tag and the next end tag, so whitespace between
			// elements never reaches a value, while split chunks of one element's text are joined.
			currentValue = currentValue + new String(ch, start, length);
		}
	}
}
