/*
 * Holds one history line as seventeen String fields with no validation: telephone, ville, rue,
 * nrue, etage, pseudo, date, nomprod, size, prix, id_produit, total, magasin, idmagasin, adresse,
 * id_taille and type. histoBDD builds instances either with the full constructor, passing cursor
 * columns by position, or with the empty constructor followed by setters, and histoadapter reads
 * magasin, adresse and type for display.
 */
package com.lanlenia.objet;

public class histo {
    String telephone;
    String ville;
    String rue;
    String nrue;
    String etage;
    String pseudo;
    String date;
    String nomprod;
    String size;
    String prix;
    String id_produit;
    String total;
    String magasin;
    String idmagasin;
    String adresse;
    String id_taille;
    String type;


    /**
     * Parameter order, telephone through type, matches the column positions 0 to 16 that histoBDD
     * passes in, although the body assigns fields in another order; swapping two String parameters
     * would still compile but store values in the wrong fields. The parameter id goes into
     * id_taille.
     */
    public histo(String telephone, String ville, String rue, String nrue,String etage, String pseudo, String date,
                 String nomprod, String size,String prix, String id_produit, String total, String magasin,
                 String idmagasin, String adresse, String id , String type) {
        this.telephone = telephone;
        this.adresse = adresse;
        this.date = date;
        this.etage = etage;
        this.id_produit = id_produit;
        this.idmagasin = idmagasin;
        this.magasin = magasin;
        this.nomprod = nomprod;
        this.nrue = nrue;
        this.prix = prix;
        this.pseudo = pseudo;
        this.rue = rue;
        this.size = size;
        this.total = total;
        this.ville = ville;
        this.id_taille = id;
        this.type = type;

    }

    /**
     * Leaves every field null; cursorToLivre in histoBDD uses it and then fills each field through
     * its setter.
     */
    public histo() {
    }

    public String gettelephone() {
        return telephone;
    }

    public void settelephone(String téléphone) {
        this.telephone = téléphone;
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
        return nrue;
    }

    public void setNrue(String nrue) {
        this.nrue = nrue;
    }

    public String getetage() {
        return etage;
    }

    public void setetage(String etage) {
        this.etage = etage;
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

    public String getnomprod() {
        return nomprod;
    }

    public void setnomprod(String nomprod) {
        this.nomprod = nomprod;
    }

    public String getsize() {
        return size;
    }

    public void setsize(String size) {
        this.size = size;
    }

    public String getprix() {
        return prix;
    }

    public void setprix(String prix) {
        this.prix = prix;
    }

    public String getid_produit() {
        return id_produit;
    }

    public void setid_produit(String id_produit) {
        this.id_produit = id_produit;
    }

    public String gettotal() {
        return total;
    }

    public void settotal(String total) {
        this.total = total;
    }

    public String getmagasin() {
        return magasin;
    }

    public void setmagasin(String magasin) {
        this.magasin = magasin;
    }

    public String getidmagasin() {
        return idmagasin;
    }

    public void setidmagasin(String idmagasin) {
        this.idmagasin = idmagasin;
    }

    public String getadresse() {
        return adresse;
    }

    public void setadresse(String adresse) {
        this.adresse = adresse;
    }

    /**
     * getid and setid read and write id_taille; there is no separate id field, so the stored id
     * column and id_taille hold the same value.
     */
    public String getid(){
        return id_taille;
    }

    public void setid(String id){
        this.id_taille = id;
    }

    public String gettype(){
        return type;
    }

    public void settype(String type){
        this.type = type;
    }

}
