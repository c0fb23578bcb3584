/*
 * Holds one shop's data as plain fields, nearly all strings, filled either by the long constructor
 * or by the no-argument one followed by setters. Nothing is checked or converted: coordinates,
 * distance, amounts and times stay as text that callers must parse. The opening-hours list is kept
 * by reference, so gethoraires returns the very list the caller supplied.
 */
package com.lanlenia.objet;

import java.util.ArrayList;
import java.util.HashMap;

public class magasin {
	/**
	 * The only numeric field; every other scalar value is a String.
	 */
	private int id;
	private String idmag;
	private String nom;
	private String reglement;
	/**
	 * Stored as given; turn into a number before any distance or map calculation.
	 */
	private String latitude;
	private String longitude;
	private String distance;
	private String service;
	private String type;
	private String description;
	private String adresse;
	private String houv1;
	private String houv2;
	private String hferme1;
	private String hferme2;
	private String telephone;
	private String existance;
	private String ville;
	private String montant;
	private String ferm;
	private String menu;
	private String promo;
	private String logo;
	private String mail;
	private String site;
	private String zone;
	private String fax;
	private String jferm;
	private String image;
	private String vacance;
	private String categorie;
	private String surplace;
	private String delaiempor;
	private String delailiv;
	private String video;
	private String reservation;
	private String text;
	private String activation;
	/**
	 * A list of maps whose keys are chosen by whoever builds it; this class only stores and
	 * returns it.
	 */
	private ArrayList<HashMap<String, String>> horaires;

	/**
	 * Arguments are positional and mostly strings, so order matters and the compiler cannot catch
	 * a swap: latitude and longitude come before reglement, and montant before ville, unlike the
	 * field order.
	 */
	public magasin(int id, String idmag, String nom, String latitude,
			String longitude, String reglement, String distance,
			String service, String type, String description, String adresse,
			String telephone, String existance, String montant, String ville,
			String ferm, String menu, String promo, String logo, String mail,
			String site, String zone, String fax, String jferm, String image,
			String surplace, String video, String text, ArrayList<HashMap<String, String>> horaires) {
		// Ten fields, houv1, houv2, hferme1, hferme2, vacance, categorie, delaiempor, delailiv,
		// reservation and activation, get no argument here and stay null until their setters run.
		super();
		this.id = id;
		this.idmag = idmag;
		this.nom = nom;
		this.latitude = latitude;
		this.longitude = longitude;
		this.reglement = reglement;
		this.distance = distance;
		this.service = service;
		this.type = type;
		this.description = description;
		this.adresse = adresse;
		this.telephone = telephone;
		this.existance = existance;
		// These setters only assign, so mixing them with direct assignment has the same effect.
		setMontant(montant);
		setFerm(ferm);
		setMenu(menu);
		this.ville = ville;
		setPromo(promo);
		setLogo(logo);
		setMail(mail);
		setSite(site);
		setZone(zone);
		setFax(fax);
		setJferm(jferm);
		setImage(image);
		setSurplace(surplace);
		this.video = video;
		setText(text);
		// The reference is stored as is; later changes the caller makes to the list show through
		// gethoraires.
		this.horaires=horaires;
	}

	/**
	 * Leaves id at 0 and every reference field null, including horaires, until setters fill them.
	 */
	public magasin() {
		super();
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getnom() {
		return nom;
	}

	public void setnom(String nom) {
		this.nom = nom;
	}

	public String getlatitude() {
		return latitude;
	}

	public void setlatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getlongitude() {
		return longitude;
	}

	public void setlongitude(String longitude) {
		this.longitude = longitude;
	}

	/**
	 * Kept as text, so sorting by it compares characters, not numbers: "10" sorts before "9".
	 */
	public String getdistance() {
		return distance;
	}

	public void setdistance(String distance) {
		this.distance = distance;
	}

	public String getservice() {
		return service;
	}

	public void setservice(String service) {
		this.service = service;
	}

	public void setIdmag(String s) {
		this.idmag = s;
	}

	public String getIdmag() {
		return idmag;
	}

	public void setType(String s) {
		this.type = s;
	}

	public String getType() {
		return type;
	}

	public void setDescription(String s) {
		this.description = s;
	}

	public String getDescription() {
		return description;
	}

	public void setAdresse(String s) {
		this.adresse = s;
	}

	public String getAdresse() {
		return adresse;
	}

	/**
	 * Not filled by the long constructor; null until this setter is called.
	 */
	public void setHouv1(String s) {
		this.houv1 = s;
	}

	public String getHouv1() {
		return houv1;
	}

	public void setHouv2(String s) {
		this.houv2 = s;
	}

	public String getHouv2() {
		return houv2;
	}

	/**
	 * Like houv1 and houv2, only ever set through its setter.
	 */
	public void setHferme1(String s) {
		this.hferme1 = s;
	}

	public String getHferme1() {
		return hferme1;
	}

	public void setHferme2(String s) {
		this.hferme2 = s;
	}

	public String getHferme2() {
		return hferme2;
	}

	public void setTelephone(String s) {
		this.telephone = s;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setExistance(String s) {
		this.existance = s;
	}

	public String getExistance() {
		return existance;
	}

	public void setVille(String s) {
		this.ville = s;
	}

	public String getVille() {
		return ville;
	}

	public void setMontant(String s) {
		this.montant = s;
	}

	public String getMontant() {
		return montant;
	}

	public void setFerm(String s) {
		this.ferm = s;
	}

	public String getFerm() {
		return ferm;
	}

	public void setMenu(String s) {
		this.menu = s;
	}

	public String getMenu() {
		return menu;
	}

	public void setPromo(String s) {
		this.promo = s;
	}

	public String getPromo() {
		return promo;
	}

	public void setLogo(String s) {
		this.logo = s;
	}

	public String getLogo() {
		return logo;
	}

	public void setMail(String s) {
		this.mail = s;
	}

	public String getMail() {
		return mail;
	}

	public void setSite(String s) {
		this.site = s;
	}

	public String getSite() {
		return site;
	}

	public void setFax(String s) {
		this.fax = s;
	}

	public String getFax() {
		return fax;
	}

	public void setZone(String s) {
		this.zone = s;
	}

	public String getZone() {
		return zone;
	}

	public void setJferm(String s) {
		this.jferm = s;
	}

	public String getJferm() {
		return jferm;
	}

	public void setImage(String s) {
		this.image = s;
	}

	public String getImage() {
		return image;
	}

	/**
	 * Null on any instance built by either constructor until set here.
	 */
	public void setVacance(String s) {
		this.vacance = s;
	}

	public String getVacance() {
		return vacance;
	}

	/**
	 * Also absent from the long constructor, so read it only after this setter has run.
	 */
	public void setCategorie(String s) {
		this.categorie = s;
	}

	public String getCategorie() {
		return categorie;
	}

	public void setReglement(String s) {
		this.reglement = s;
	}

	public String getReglement() {
		return reglement;
	}

	public void setSurplace(String s) {
		this.surplace = s;
	}

	public String getSurplace() {
		return surplace;
	}

	/**
	 * delaiempor and delailiv are set only here and are never derived from other fields.
	 */
	public void setDelaiempor(String s) {
		this.delaiempor = s;
	}

	public String getDelaiempor() {
		return delaiempor;
	}

	public void setDelailiv(String s) {
		this.delailiv = s;
	}

	public String getDelailiv() {
		return delailiv;
	}

	/**
	 * Null unless set explicitly; the constructors never touch it.
	 */
	public void setReservation(String s) {
		this.reservation = s;
	}

	public String getReservation() {
		return reservation;
	}

	public void setVideo(String s) {
		this.video = s;
	}

	public String getVideo() {
		return video;
	}

	public void setText(String s) {
		this.text = s;
	}

	public String getText() {
		return text;
	}

	/**
	 * Lower-case setactivation pairs with getactivation; the field starts null.
	 */
	public void setactivation(String s) {
		this.activation = s;
	}

	public String getactivation() {
		return activation;
	}
	/**
	 * Pairs with gethoraires despite the different spelling; passing null here makes gethoraires
	 * return null.
	 */
	public void sethorarires(ArrayList<HashMap<String, String>> s)
	{
		this.horaires=s;
		
	}
	public ArrayList<HashMap<String, String>> gethoraires()
	{
		return horaires;
		
	}
}
