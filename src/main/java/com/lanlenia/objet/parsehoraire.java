package com.lanlenia.objet;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that builds one horaire per "jour" element. Each child element's text goes to the
 * matching setter, and tag names are compared ignoring case.
 */
public class parsehoraire extends DefaultHandler
{
    /**
     * Child tags that close outside a "jour" element are ignored.
     */
    private boolean inItem; // item ?
    private horaire currentFeed; // item en cours
    private ArrayList<horaire> magasins; // horaire récupérées
    private StringBuffer buffer; // buffer en cours
     
    // constantes des balises
    private final String ITEM = "jour";
    private final String TITLE = "id";
    private final String CREATOR = "houv1";
    private final String description = "hfer1";
    private final String date = "houv2";
    private final String date1 = "hfer2";
    private final String jferm = "jferm";
    private final String hliv1 = "hliv1";
    private final String hliv2 = "hliv2";
    private final String hliv3 = "hliv3";
    private final String hliv4 = "hliv4";
    // méthode qui récupère les instructions de traitement
    @Override
    public void processingInstruction(String target, String data)throws SAXException
    {
         
        super.processingInstruction(target, data);
    }
 
    // méthode de début de document
    @Override
    public void startDocument() throws SAXException
    {
         
        // The list is recreated at every document start. Reusing the handler for another parse
        // discards earlier results.
        super.startDocument();
         
        // initialisation de la collection
        this.magasins = new ArrayList<horaire>();
    }
     
    // méthode appelée à chaque balise ouvrante
    @Override
    public void startElement(String uri, String localName, String name, Attributes attributes)throws SAXException
    {
        // initialisation du buffer
        this.buffer = new StringBuffer();
     
        // une nouvelle feed ?
        if(localName.equalsIgnoreCase(ITEM))
        {
            // on initialise l'horaire courante
            this.currentFeed = new horaire();
            // A "jour" opened before the previous one closed replaces the current horaire.
            this.inItem = true;
        }
    }
 
    // méthode appelée à chaque balise fermante
    @Override
    public void endElement(String uri, String localName, String name) throws SAXException
    {
        // si nous sommes dans un item
    	if(localName.equalsIgnoreCase(TITLE) && this.inItem)
        {
            // The buffer is nulled after each stored field. Text arriving before the next opening
            // tag is then dropped rather than mixed into the next field.
            this.currentFeed.setId(this.buffer.toString());
            // on efface le buffer pour la lecture à venir
            this.buffer = null;
        } 
    	if(localName.equalsIgnoreCase(CREATOR) && this.inItem)
        {
            this.currentFeed.setHouv1(this.buffer.toString());
            // on efface le buffer pour la lecture à venir
            this.buffer = null;
        }
    	if(localName.equalsIgnoreCase(description) && this.inItem)
        {
            this.currentFeed.setHfer1(this.buffer.toString());
            // on efface le buffer pour la lecture à venir
            this.buffer = null;
        }
    	if(localName.equalsIgnoreCase(date) && this.inItem)
        {
            this.currentFeed.setHouv2(this.buffer.toString());
            // on efface le buffer pour la lecture à venir
            this.buffer = null;
        }
    	if(localName.equalsIgnoreCase(date1) && this.inItem)
        {
            this.currentFeed.setHfer2(this.buffer.toString());
            // on efface le buffer pour la lecture à venir
            this.buffer = null;
        }
    	if(localName.equalsIgnoreCase(jferm) && this.inItem)
        {
            this.currentFeed.setJferm(this.buffer.toString());
            // on efface le buffer pour la lecture à venir
            this.buffer = null;
        }
    	if(localName.equalsIgnoreCase(hliv1) && this.inItem)
        {
            this.currentFeed.setHliv1(this.buffer.toString());
            // on efface le buffer pour la lecture à venir
            this.buffer = null;
        }
    	if(localName.equalsIgnoreCase(hliv2) && this.inItem)
        {
            this.currentFeed.setHliv2(this.buffer.toString());
            // on efface le buffer pour la lecture à venir
            this.buffer = null;
        }
    	if(localName.equalsIgnoreCase(hliv3) && this.inItem)
        {
            this.currentFeed.setHliv3(this.buffer.toString());
            // on efface le buffer pour la lecture à venir
            this.buffer = null;
        }
    	if(localName.equalsIgnoreCase(hliv4) && this.inItem)
        {
            this.currentFeed.setHliv4(this.buffer.toString());
            // on efface le buffer pour la lecture à venir
            this.buffer = null;
        }
         
        // The horaire is added even if some child tags were absent. Those fields simply remain
        // unset.
        if(localName.equalsIgnoreCase(ITEM))
        {
            // ajout de l'horaire dans la collection;
            this.magasins.add(this.currentFeed);
            this.inItem = false;
        }
         
    }
 
    // méthode appelée pour récupérer le texte d'un noeud
    @Override
    public void characters(char[] ch, int start, int length) throws SAXException
    {
        // The parser may deliver one text node in several calls, hence appending instead of
        // assigning.
        String lecture = new String(ch, start, length);
        // The buffer is null between a field's closing tag and the next opening tag, so text in
        // that gap is skipped.
        if (this.buffer != null)
            this.buffer.append(lecture);
    }
 
    // getter des données
    public ArrayList<horaire> getData()
    {
        // Null until startDocument has run.
        return this.magasins;
    }
}
