/*
 * Plain data holder with a name, description and int image value.
 */
package com.pritenex.objects;

public class Tie {
	public String name, description;
	public int img;
}
