/*
 * Plain data holder pairing an int image value with text content.
 */
package com.pritenex.objects;

public class Steps {
	public int img;
	public String content;
}
