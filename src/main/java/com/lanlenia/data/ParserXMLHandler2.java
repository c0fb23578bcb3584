/*
 * SAX handler that collects prod elements into a list of produit objects. Each start tag opens a
 * new text buffer, and a prod start begins a new produit, while characters appends into the open
 * buffer. A closing tag inside a prod whose name matches one of eight field names, ignoring case,
 * copies the buffer into the matching setter and nulls the buffer. The closing prod adds the
 * object to the list.
 */
package com.lanlenia.data;

import com.lanlenia.objet.produit;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ParserXMLHandler2 extends DefaultHandler {

	private ArrayList<produit> produit;
	private produit currentFeed;
	private StringBuffer buffer;
	private boolean inItem;
	private final String ITEM = "prod";
	private final String TITLE = "nomprod";
	private final String LINK = "description";
	private final String PUBDATE = "idprod";
	/**
	 * The element named dddd carries the value stored through setprix.
	 */
	private final String prix = "dddd";
	private final String type = "Type";
	private final String image = "image";
	private final String promo = "promo";
	private final String sys = "sys_promo";

	@Override
	public void processingInstruction(String target, String data)
			throws SAXException {
		super.processingInstruction(target, data);
	}

	@Override
	public void startDocument() throws SAXException {
		super.startDocument();
		produit = new ArrayList<produit>();
	}

	@Override
	public void startElement(String uri, String localName, String name,
			Attributes attributes) throws SAXException {
		// A field element with no text still stores an empty string, because its buffer exists
		// from the start tag.
		buffer = new StringBuffer();
		if (localName.equalsIgnoreCase(ITEM)) {
			currentFeed = new produit();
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
		if (localName.equalsIgnoreCase(LINK) && inItem == true) {
			currentFeed.setDescription(buffer.toString());
			buffer = null;
		}
		if (localName.equalsIgnoreCase(PUBDATE) && inItem == true) {
			currentFeed.setIdd(buffer.toString());
			buffer = null;
		}
		if (localName.equalsIgnoreCase(prix) && inItem == true) {
			currentFeed.setprix(buffer.toString());
			buffer = null;
		}
		// The Type constant matches type, TYPE or any other casing.
		if (localName.equalsIgnoreCase(type) && inItem == true) {
			currentFeed.setType(buffer.toString());
			buffer = null;
		}
		if (localName.equalsIgnoreCase(image) && inItem == true) {
			currentFeed.setImage(buffer.toString());
			buffer = null;
		}
		if (localName.equalsIgnoreCase(promo) && inItem == true) {
			currentFeed.setPromo(buffer.toString());
			buffer = null;
		}
		if (localName.equalsIgnoreCase(sys) && inItem == true) {
			currentFeed.setSys(buffer.toString());
			buffer = null;
		}
		// inItem goes false here, so field-named elements after this prod and before the next are
		// skipped.
		if (localName.equalsIgnoreCase(ITEM)) {
			produit.add(currentFeed);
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
	 * Returns the list itself, null before parsing starts.
	 */
	public ArrayList<produit> getData() {
		return produit;
	}

}
