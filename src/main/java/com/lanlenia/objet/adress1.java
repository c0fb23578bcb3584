/*
 * Plain holder for one address: an int id and seven strings (téléphone, ville, rue, Nrue, étage,
 * pseudo, code), each with a getter and setter.
 */
package com.lanlenia.objet;

public class adress1 {
	
    int id;

	 String téléphone;

	 String ville;

	 String rue;

	 String Nrue;
String étage;
String pseudo;

String code;
/**
 * Parameters put code before pseudo, unlike the field order, and each value goes through its
 * setter; swapped arguments are stored in the wrong fields without any error.
 */
public adress1 (int id,String téléphone, String ville, String rue, String Nrue,String étage,String code,String pseudo) {
this.settelephone(téléphone);
this.setville(ville);
this.setrue(rue);
this.setNrue(Nrue);
this.setetage(étage);
this.setpseudo(pseudo);
this.setId(id);
this.setcode(code);
}
/**
 * Leaves id at 0 and every string null until set.
 */
public adress1() {
}

public String gettelephone() {
    return téléphone;
}

public void settelephone(String téléphone) {
    this.téléphone = téléphone;
}

public String gettville() {
    return ville;
}

public void setville(String ville) {
    this.ville = ville;
}
public String getrue() {
    return rue;
}

public void setrue(String rue) {
    this.rue = rue;
}

public String getNrue() {
    return Nrue;
}

public void setNrue(String Nrue) {
    this.Nrue = Nrue;
}
public String getetage() {
    return étage;
}

public void setetage(String étage) {
    this.étage=étage;
}
public String getpseudo() {
    return pseudo;
}

public void setpseudo(String pseudo) {
    this.pseudo = pseudo;
}
public int getId() {
    return id;
}
public void setId(int id) {
    this.id = id;
}
public String getcode() {
    return code;
}

public void setcode(String code) {
    this.code= code;
}
}
