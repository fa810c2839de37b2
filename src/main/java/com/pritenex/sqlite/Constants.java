package com.pritenex.sqlite;

import android.provider.BaseColumns;

/*
 * Cac gia tri ung voi noi dung trong database
 */

public interface Constants extends BaseColumns {
 
	/* Table Detail*/
	public static final String TABLE_DETAIL = "QuotesAndSayings";
	/**
	 * "_id" matches BaseColumns._ID, which cursor-based adapters expect.
	 */
	public static final String ID = "_id";
	public static final String CONTENT = "content";
	public static final String DETAILS = "details";
	public static final String RATE = "rate";
	public static final String CATEID = "categoryID";
	public static final String IMAGE = "image";
	public static final String POSITION = "position";
	/*Table Category*/
	public static final String TABLE_CATE = "category";
	
	/**
	 * Column of the category table, declared after TABLE_CATE.
	 */
	public static final String TYPE = "type";
	
}
