/*
 * Collects a reservation reply into the static reservationresponse while the SAX parser reads it.
 * The caller reads that field once parse returns, and each later parse replaces it.
 */
package com.lanlenia.time;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler for version3/reponsereservatiion.jsp:
 * <reponse><etat>1</etat><table>Table 2</table><cause>..</cause></reponse>. Each "reponse" start
 * tag begins a fresh ReservationResponse in the static field.
 */
public class XMLReservationResponseHandler extends DefaultHandler {
	Boolean currentElement = false;
	String currentValue = null;
	public static ReservationResponse reservationresponse = null;

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		currentElement = true;
		currentValue = "";
		if (localName.equals("reponse"))
			reservationresponse = new ReservationResponse();
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		currentElement = false;
		// Element names are matched without regard to case here, but the reponse start tag is
		// matched only in lower case.
		if (localName.equalsIgnoreCase("ETAT"))
			reservationresponse.setEtat(currentValue);
		else if (localName.equalsIgnoreCase("table"))
			reservationresponse.setTablee(currentValue);
		else if (localName.equalsIgnoreCase("cause"))
			reservationresponse.setCause(currentValue);
	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		// The flag is cleared at every end tag, so text that follows a closed child is dropped.
		if (currentElement) {
			currentValue = currentValue + new String(ch, start, length);
		}
	}
}
