/*
 * SAX handler that builds a SieList and an ingredient from parsed XML and keeps them in static
 * fields, so callers read them through the static getters once parsing ends. A prixtaille start
 * tag creates a fresh SieList and an ingredient start tag a fresh ingredient, each replacing the
 * earlier object. Each recognised closing tag then passes its collected text to a setter on one of
 * the two. Because the fields are static, all handler instances and all parses share them.
 */
package com.lanlenia.objet;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class MyXHandler extends DefaultHandler {

	public static SieList sitesList = null;
	public static ingredient ingredient = null;
	public static SieList getSitesList() {
		return sitesList;
	}

	public static void setSitesList(SieList sitesList) {
		MyXHandler.sitesList = sitesList;
	}
	public static ingredient getingredient() {
		return ingredient;
	}

	public static void setingredient(ingredient ingredient) {
		MyXHandler.ingredient = ingredient;
	}

	/**
	 * characters only appends while this is true; endElement clears it, so text between tags is
	 * not collected.
	 */
	Boolean currentElement = false;
	String currentValue = null;

	public void startElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {
		currentElement = true;
		// Reset at every start tag, so a container element's closing tag sees the text of its last
		// child rather than its own.
		currentValue = "";

		if (localName.equals("prixtaille"))
		{
			sitesList = new SieList();
			
		}
		else if(localName.equals("ingredient")){
			ingredient = new ingredient();
			
		}
	
	}

	@Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {  
  
        currentElement = false;  
		// idtaille is tested apart from the else-if chain below, so it and one chain branch are
		// checked separately. A matching closing tag seen before any prixtaille or ingredient
		// start finds a null target and throws NullPointerException.
		if (localName.equalsIgnoreCase("idtaille"))
			sitesList.setidtaille(currentValue);
        
		
		if (localName.equalsIgnoreCase("quantite"))
			sitesList.setName(currentValue);
		
		else if (localName.equalsIgnoreCase("pxsansliv")){
        	sitesList.setCategory(currentValue);   
		}
		else if (localName.equalsIgnoreCase("pxavecliv")){
        	sitesList.setAveclivrai(currentValue);   
		}
		else if (localName.equalsIgnoreCase("idtaillep")){
			sitesList.setIdprod(currentValue);
		}
		else if (localName.equalsIgnoreCase("surplace")){
			sitesList.setSurplace(currentValue);
		}
		else if (localName.equalsIgnoreCase("nomlist")){
        	ingredient.setNomlist(currentValue);   
		}
		else if (localName.equalsIgnoreCase("supplement")){
        	ingredient.setSupplement(currentValue);   
		}
		else if (localName.equalsIgnoreCase("nbrmax")){
        	ingredient.setNbrmax(currentValue);   
		}
		else if (localName.equalsIgnoreCase("id")){
			ingredient.setId(currentValue);
		}
		else if (localName.equalsIgnoreCase("nomprod")){
			ingredient.setNomprod(currentValue);
		}
		else if (localName.equalsIgnoreCase("idliste")){
			ingredient.setIdlist(currentValue);
		}
		else if (localName.equalsIgnoreCase("type")){
			ingredient.setTypee(currentValue);
		}
		
        
	}

	public void characters(char[] ch, int start, int length)
			throws SAXException {
		
		if (currentElement) {
			
			// SAX may deliver one element's text in several chunks, so the pieces are joined.
			currentValue += new String(ch, start, length);
		}

	}
}
