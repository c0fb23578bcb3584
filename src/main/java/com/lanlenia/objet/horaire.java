/*
 * Plain holder for ten string values (id, houv1, hfer1, houv2, hfer2, jferm and hliv1 to hliv4),
 * each with its own getter and setter. No setter checks or converts its argument, so each field
 * stays null until set and keeps whatever text, empty or not, it was last given.
 */
package com.lanlenia.objet;

public class horaire {
    private String id;
    private String houv1, hfer1, houv2,hfer2,jferm;
    private String hliv1,hliv2,hliv3,hliv4;
    /**
     * The only constructor takes no arguments, so callers build the object empty and fill it field
     * by field.
     */
    public horaire()
    {

        super();
    }
    public void setId(String id) {
		this.id = id;
	}
	public String getId() {
		return id;
	}
	public void setHouv1(String houv1) {
        this.houv1 = houv1;
    }
    public  String getHouv1() {
        return houv1;
    }
    public  void setHfer1(String hfer1) {
        this.hfer1 = hfer1;
    }
    public  String getHfer1() {
        return hfer1;
    }
    public  void setHouv2(String houv2) {
        this.houv2 = houv2;
    }
    public  String getHouv2() {
        return houv2;
    }
    public  void setHfer2(String hfer2) {
        this.hfer2 = hfer2;
    }
    public  String getHfer2() {
        return hfer2;
    }
    public  void setJferm(String jferm) {
        this.jferm = jferm;
    }
    public  String getJferm() {
        return jferm;
    }
    public  void setHliv1(String hliv1) {
        this.hliv1 = hliv1;
    }
    public  String getHliv1() {
        return hliv1;
    }
    public  void setHliv2(String hliv2) {
        this.hliv2 = hliv2;
    }
    public  String getHliv2() {
        return hliv2;
    }
    public  void setHliv3(String hliv3) {
        this.hliv3 = hliv3;
    }
    public  String getHliv3() {
        return hliv3;
    }
    public  void setHliv4(String hliv4) {
        this.hliv4 = hliv4;
    }
    public  String getHliv4() {
        return hliv4;
    }
}
