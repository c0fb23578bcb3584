/*
 * Plain holder for four strings (note, text, pseudo, date) and a long id; the text passed as texte
 * is stored in the field named avis, which getavis and setavis read and write.
 */
package com.lanlenia.objet;

public class avis {
	String note,avis,pseudo,date;
	long  id;
public avis(String note, String texte, String pseudo, String date,
		long id) {
	super();
	this.note = note;
	this.avis = texte;
	this.pseudo = pseudo;
	this.date = date;
	this.id = id;
}

/**
 * Leaves id at 0, and no setter exists for it, so only the five-argument constructor gives a
 * record its id.
 */
public avis(String note, String texte, String pseudo, String date) {
	super();
	this.note = note;
	this.avis = texte;
	this.pseudo = pseudo;
	this.date = date;
}

public avis() { }

public String getnote() {
	return note;
}

public void setnote(String note) {
	this.note = note;
}

public String getavis() {
	return avis;
}

public void setavis(String texte) {
	this.avis = texte;
}

public String getpseudo() {
	return pseudo;
}

public void setpseudo(String pseudo) {
	this.pseudo = pseudo;
}

public String getdate() {
	return date;
}

public void setdate(String date) {
	this.date = date;
}

public long getid() {
	return id;
}

}
