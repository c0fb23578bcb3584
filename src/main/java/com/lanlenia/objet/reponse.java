/*
 * Gathers etat and cause strings in two separate lists; each setter appends, so entries pair up by
 * index only if callers add to both in step.
 */
package com.lanlenia.objet;

import java.util.ArrayList;

public class reponse {
    
	private ArrayList<String> etat;
	
	private ArrayList<String> cause;
	
	public reponse() {
		super();
		etat=new ArrayList<String>();
		cause=new ArrayList<String>();
	}
	
	public void setEtat(String s){
		this.etat.add(s);
	}
	
	public ArrayList<String> getEtat(){
		return etat;
		
	}
	public void setCause(String s){
		this.cause.add(s);
	}
	
	public ArrayList<String> getCause(){
		return cause;
		
	}
	


}
