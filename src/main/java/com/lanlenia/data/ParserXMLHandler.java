/*
 * SAX handler that turns a stream of res elements into a list of magasin objects. startDocument
 * creates the list, and startElement opens a fresh text buffer for every element and starts a new
 * magasin on each res. characters appends text into the open buffer, and endElement copies the
 * buffer into the matching magasin setter. Tag names are compared case-insensitively against
 * localName, and each closing res appends the current magasin to the list that getData returns.
 */
package com.lanlenia.data;

import com.lanlenia.objet.magasin;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ParserXMLHandler extends DefaultHandler {

	/**
	 * Filled in document order, one entry per closing res element.
	 */
	private ArrayList<magasin> magasins;
	private magasin currentFeed;
	/**
	 * Holds the text of the element most recently opened; set to null once a field has consumed
	 * it, so text between elements is dropped rather than carried into the next field.
	 */
	private StringBuffer buffer;
	/**
	 * True between a res start and its end; field elements outside a res are ignored.
	 */
	private boolean inItem;
	private final String ITEM = "res";
	private final String TITLE = "nommagasin";
	private final String CREATOR = "service";
	private final String description = "distance";
	private final String id = "idmag";
	/**
	 * Matched ignoring case, so both TYPE and type tags feed setType.
	 */
	private final String type = "TYPE";
	private final String desc = "description";
	private final String adresse = "adresse";
	private final String reglement = "reglement";
	private final String houv1 = "houv1";
	private final String houv2 = "houv2";
	private final String hferme1 = "hferme1";
	private final String hferme2 = "hferme2";
	private final String telephone = "telephone";
	private final String ville = "ville";
	private final String montant = "montantmin";
	private final String exist = "existance";
	private final String ferm = "ouvferm";
	private final String menu = "presentation_menu";
	private final String promo = "promo";
	private final String logo = "logo";
	private final String image = "Images";
	private final String zone = "zone";
	private final String fax = "FAX";
	private final String site = "site";
	private final String mail = "MAIL";
	private final String jferm = "jourferm";
	private final String vacance = "vacances";
	private final String categorie = "categorie";
	private final String surplace = "surplace";
	private final String delaiemp = "delaiemportation";
	private final String delailiv = "delailivraison";
	private final String reservation = "reserve";
	private final String video = "video";
	private final String text = "text";
	private final String latitude = "latitude";
	private final String longitude = "longitude";
	private final String activation = "activation";
	private String images = "Images";

	@Override
	public void processingInstruction(String target, String data)
			throws SAXException {
		super.processingInstruction(target, data);
	}

	@Override
	public void startDocument() throws SAXException {
		super.startDocument();
		// The list exists only after parsing starts; getData returns null before that.
		magasins = new ArrayList<magasin>();
	}

	@Override
	public void startElement(String uri, String localName, String name,
			Attributes attributes) throws SAXException {
		// A new buffer per element means a field gets only the text after its last child element:
		// for <adresse>a<b/>c</adresse> the b start resets the buffer and setAdresse receives c.
		buffer = new StringBuffer();
		if (localName.equalsIgnoreCase(ITEM)) {
			currentFeed = new magasin();
			inItem = true;
		}
		if (localName.equalsIgnoreCase(TITLE)) {
		}
		if (localName.equalsIgnoreCase(CREATOR))
			;
		if (localName.equalsIgnoreCase(id)) {
		}
	}

	@Override
	public void endElement(String uri, String localName, String name)
			throws SAXException {
		// Each check below is independent, and a closing tag whose name matches none of them
		// leaves the buffer as it is. An empty element such as <ville/> still passes its check and
		// stores an empty string, since startElement created an empty buffer.
		if (localName.equalsIgnoreCase(TITLE) && inItem == true) {
			currentFeed.setnom(buffer.toString());
			buffer = null;
		}
		if (localName.equalsIgnoreCase(CREATOR) && inItem == true) {
			currentFeed.setservice(buffer.toString());
			buffer = null;
		}
		if (localName.equalsIgnoreCase(latitude) && inItem == true) {
			currentFeed.setlatitude(buffer.toString());
			buffer = null;
		}
		if (localName.equalsIgnoreCase(longitude) && inItem == true) {
			currentFeed.setlongitude(buffer.toString());
			buffer = null;
		}
		// The distance element, held in the constant named description, is stored through
		// setdistance; the description element uses the desc constant and setDescription.
		if (localName.equalsIgnoreCase(description) && inItem == true) {
			currentFeed.setdistance(buffer.toString());
			buffer = null;
		}
		if (localName.equalsIgnoreCase(id) && inItem == true) {
			currentFeed.setIdmag(buffer.toString());
			buffer = null;
		}
		if (localName.equalsIgnoreCase(desc) && inItem == true) {
			currentFeed.setDescription(buffer.toString());
			buffer = null;
		}
		if (localName.equalsIgnoreCase(type) && inItem == true) {
			currentFeed.setType(buffer.toString());
			buffer = null;
		}
		if (localName.equalsIgnoreCase(adresse) && inItem == true) {
			currentFeed.setAdresse(buffer.toString());
			buffer = null;
		}
		if (localName.equalsIgnoreCase(houv1) && inItem == true) {
			currentFeed.setHouv1(buffer.toString());
			buffer = null;
		}
		if (localName.equalsIgnoreCase(houv2) && inItem == true) {
			currentFeed.setHouv2(buffer.toString());
			buffer = null;
		}
		if (localName.equalsIgnoreCase(hferme1) && inItem == true) {
			currentFeed.setHferme1(buffer.toString());
			buffer = null;
		}
		if (localName.equalsIgnoreCase(hferme2) && inItem == true) {
			currentFeed.setHferme2(buffer.toString());
			buffer = null;
		}
		if (localName.equalsIgnoreCase(telephone) && inItem == true) {
			currentFeed.setTelephone(buffer.toString());
			buffer = null;
		}
		if (localName.equalsIgnoreCase(ville) && inItem == true) {
			currentFeed.setVille(buffer.toString());
			buffer = null;
		}
		if (localName.equalsIgnoreCase(montant) && inItem == true) {
			currentFeed.setMontant(buffer.toString());
			buffer = null;
		}
		if (localName.equalsIgnoreCase(exist) && inItem == true) {
			currentFeed.setExistance(buffer.toString());
			buffer = null;
		}
		if (localName.equalsIgnoreCase(ferm) && inItem == true) {
			currentFeed.setFerm(buffer.toString());
			buffer = null;
		}
		if (localName.equalsIgnoreCase(menu) && inItem == true) {
			currentFeed.setMenu(buffer.toString());
			buffer = null;
		}
		if (localName.equalsIgnoreCase(promo) && inItem == true) {
			currentFeed.setPromo(buffer.toString());
			buffer = null;
		}
		if (localName.equalsIgnoreCase(logo) && inItem == true) {
			currentFeed.setLogo(buffer.toString());
			buffer = null;
		}

		if (localName.equalsIgnoreCase(zone) && inItem == true) {
			currentFeed.setZone(buffer.toString());
			buffer = null;
		}

		if (localName.equalsIgnoreCase(categorie) && inItem == true) {
			currentFeed.setCategorie(buffer.toString());
			buffer = null;
		}
		if (localName.equalsIgnoreCase(fax) && inItem == true) {
			currentFeed.setFax(buffer.toString());
			buffer = null;
		}
		if (localName.equalsIgnoreCase(site) && inItem == true) {
			currentFeed.setSite(buffer.toString());
			buffer = null;
		}
		if (localName.equalsIgnoreCase(mail) && inItem == true) {
			currentFeed.setMail(buffer.toString());
			buffer = null;
		}
		if (localName.equalsIgnoreCase(jferm) && inItem == true) {
			currentFeed.setJferm(buffer.toString());
			buffer = null;
		}
		// Uses the mutable images field, which holds the same tag name as the image constant.
		if (localName.equalsIgnoreCase(images) && inItem == true) {
			currentFeed.setImage(buffer.toString());
			buffer = null;
		}
		if (localName.equalsIgnoreCase(vacance) && inItem == true) {
			currentFeed.setVacance(buffer.toString());
			buffer = null;
		}
		if (localName.equalsIgnoreCase(reglement) && inItem == true) {
			currentFeed.setReglement(buffer.toString());
			buffer = null;
		}
		if (localName.equalsIgnoreCase(surplace) && inItem == true) {
			currentFeed.setSurplace(buffer.toString());
			buffer = null;
		}
		if (localName.equalsIgnoreCase(reservation) && inItem == true) {
			currentFeed.setReservation(buffer.toString());
			buffer = null;
		}
		if (localName.equalsIgnoreCase(delaiemp) && inItem == true) {
			currentFeed.setDelaiempor(buffer.toString());
			buffer = null;
		}
		if (localName.equalsIgnoreCase(delailiv) && inItem == true) {
			currentFeed.setDelailiv(buffer.toString());
			buffer = null;
		}
		if (localName.equalsIgnoreCase(video) && inItem == true) {
			currentFeed.setVideo(buffer.toString());
			buffer = null;
		}
		if (localName.equalsIgnoreCase(text) && inItem == true) {
			currentFeed.setText(buffer.toString());
			buffer = null;
		}

		// Closing res adds the magasin whatever fields it received; missing fields are simply
		// never set, and a repeated field calls its setter again with the later text.
		if (localName.equalsIgnoreCase(ITEM)) {
			magasins.add(currentFeed);
			inItem = false;
		}

		// Checked after the res test, but only while inside a res, so activation text is stored
		// like the other fields.
		if (localName.equalsIgnoreCase(activation) && inItem == true) {
			currentFeed.setactivation(buffer.toString());
			buffer = null;
		}
	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		String lecture = new String(ch, start, length);
		// SAX may split one text node across several calls, so chunks are appended rather than
		// assigned; text arriving while the buffer is null is discarded.
		if (buffer != null)
			buffer.append(lecture);

	}

	/**
	 * Returns the live list built during parsing, not a copy.
	 */
	public ArrayList<magasin> getData() {
		return magasins;
	}

}
