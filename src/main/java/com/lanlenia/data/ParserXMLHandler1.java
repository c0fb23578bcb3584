/*
 * SAX handler that collects familleproduit elements into a list of FAMILLE objects. Every start
 * tag opens a new buffer and characters appends to it. A matching end tag inside an item stores
 * the text and clears the buffer.
 */
package com.lanlenia.data;

import com.lanlenia.objet.FAMILLE;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ParserXMLHandler1 extends DefaultHandler {

	private ArrayList<FAMILLE> FAMILLE;
	private FAMILLE currentFeed;
	private StringBuffer buffer;
	private boolean inItem;
	private final String ITEM = "familleproduit";
	private final String TITLE = "nom";
	private final String LINK = "image";
	private final String PUBDATE = "idfamille";
	private final String promo = "promo";

	@Override
	public void processingInstruction(String target, String data)
			throws SAXException {
		super.processingInstruction(target, data);
	}

	@Override
	public void startDocument() throws SAXException {
		super.startDocument();
		FAMILLE = new ArrayList<FAMILLE>();
	}

	@Override
	public void startElement(String uri, String localName, String name,
			Attributes attributes) throws SAXException {
		// Reset on every start tag, so a field keeps only the text after its last child element.
		buffer = new StringBuffer();
		if (localName.equalsIgnoreCase(ITEM)) {
			currentFeed = new FAMILLE();
			inItem = true;
		}
		if (localName.equalsIgnoreCase(TITLE)) {
		}
		if (localName.equalsIgnoreCase(LINK))
			;
		if (localName.equalsIgnoreCase(PUBDATE)) {
		}
	}

	@Override
	public void endElement(String uri, String localName, String name)
			throws SAXException {
		if (localName.equalsIgnoreCase(TITLE) && inItem == true) {
			currentFeed.setNom(buffer.toString());
			buffer = null;
		}
		// Text of the image element is stored through setDescription; idfamille goes to setIdd.
		if (localName.equalsIgnoreCase(LINK) && inItem == true) {
			currentFeed.setDescription(buffer.toString());
			buffer = null;
		}
		if (localName.equalsIgnoreCase(PUBDATE) && inItem == true) {
			currentFeed.setIdd(buffer.toString());
			buffer = null;
		}
		if (localName.equalsIgnoreCase(promo) && inItem == true) {
			currentFeed.setpromo(buffer.toString());
			buffer = null;
		}
		// Each closing familleproduit appends the current object, even if none of its four fields
		// appeared.
		if (localName.equalsIgnoreCase(ITEM)) {
			FAMILLE.add(currentFeed);
			inItem = false;
		}

	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		String lecture = new String(ch, start, length);
		if (buffer != null)
			buffer.append(lecture);

	}

	/**
	 * Null until startDocument has run.
	 */
	public ArrayList<FAMILLE> getData() {
		return FAMILLE;
	}

}
