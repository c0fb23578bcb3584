/*
 * SAX handler that fills the static SitesList with shop data. A magasin start tag replaces the
 * field with a new empty SitesList, and each listed closing tag appends its collected text to one
 * of its lists. The mapping goes by setter, not by matching name: latitude goes to setName,
 * longitude to setWebsite, and idmag to both setCategory and setIdmagasin. Because the field is
 * static and shared, getSitesList returns the object built since the last magasin start.
 */
package com.lanlenia.objet;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class MyXMLHandler extends DefaultHandler {

	public static SitesList sitesList = null;

	public static SitesList getSitesList() {
		return sitesList;
	}

	public static void setSitesList(SitesList sitesList) {
		MyXMLHandler.sitesList = sitesList;
	}

	Boolean currentElement = false;
	String currentValue = null;

	public void startElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {
		currentElement = true;
		currentValue = "";

		// With several magasin elements, only the last one's values stay reachable through
		// getSitesList.
		if (localName.equals("magasin"))
		{
			// New Site, so create it

			sitesList = new SitesList();
			
		}
	
	}

	@Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {  
  
        currentElement = false;  
  
        
		// These are independent ifs, so one tag can match more than one. Names compare
		// case-insensitively, so TYPE also matches type.
		if (localName.equalsIgnoreCase("latitude"))
			sitesList.setName(currentValue);
		  
		
		if (localName.equalsIgnoreCase("longitude"))
        sitesList.setWebsite(currentValue);   
		
		if (localName.equalsIgnoreCase("service"))
			sitesList.setService(currentValue); 
		
		if (localName.equalsIgnoreCase("idmag"))
        sitesList.setCategory(currentValue);   
		
		if(localName.equalsIgnoreCase("TYPE"))
			sitesList.setType(currentValue); 
		
		if(localName.equalsIgnoreCase("nommagasin"))
			sitesList.setNommag(currentValue);
		
		if(localName.equalsIgnoreCase("description"))
			sitesList.setDescription(currentValue);
		
		if(localName.equalsIgnoreCase("houv1"))
			sitesList.setHouv1(currentValue);
		
		if(localName.equalsIgnoreCase("houv2"))
			sitesList.setHouv2(currentValue);
		
		if(localName.equalsIgnoreCase("hferme1"))
			sitesList.setHferme1(currentValue);
		
		if(localName.equalsIgnoreCase("hferme2"))
			sitesList.setHferme2(currentValue);
		
		if(localName.equalsIgnoreCase("telephone"))
			sitesList.setTelephone(currentValue);
		
		// Compares against the menu constant declared at the end of the class.
		if(localName.equalsIgnoreCase(menu))
			sitesList.setMenu(currentValue);
		
		if(localName.equalsIgnoreCase("adresse"))
			sitesList.setAdresse(currentValue);

		if(localName.equalsIgnoreCase("ville"))
			sitesList.setVille(currentValue);
		
		if(localName.equalsIgnoreCase("existance"))
			sitesList.setExistance(currentValue);
		
		if(localName.equalsIgnoreCase("idmag"))
			sitesList.setIdmagasin(currentValue);
		
		if(localName.equalsIgnoreCase("montantmin"))
			sitesList.setMontant(currentValue);
		
		if(localName.equalsIgnoreCase("ouvferm"))
			sitesList.setFerm(currentValue);
		
		if(localName.equalsIgnoreCase("logo"))
			sitesList.setLogo(currentValue);
		
	}

	public void characters(char[] ch, int start, int length)
			throws SAXException {
		
		if (currentElement) {
			// Joins text chunks; text after an end tag is skipped because endElement clears
			// currentElement.
			currentValue += new String(ch, start, length);
		}

	}
	private final String menu="presentation_menu";
	
}
