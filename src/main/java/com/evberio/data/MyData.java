/*
 * Static arrays shared by the screens: mains is fixed, while each titles/content pair stays null
 * until getHealthContent fills it, after which entry i of a titles array names entry i of its
 * content array.
 */
package com.evberio.data;

/**
 * The six category names, in the order of YaoShanList's cases, and each category's entry titles
 * and texts, which Tools.getHealthContent loads from the assets.
 */
public class MyData {
	public static final String[] mains = {"女性常见中药调理方", "小儿常见中药调理方", "妇科疾病中药调理",
			"老年性疾病中药调理", "内科疾病中药调理", "外科疾病中药调理"};
	
	public static String[] nvxingYaoShan_titles;
	public static String[] nvxingYaoShan_content;
	public static String[] xiaoerYaoShan_titles;
	public static String[] xiaoerYaoShan_content;
	public static String[] fukeYaoShan_titles;
	public static String[] fukeYaoShan_content;
	public static String[] laonianYaoShan_titles;
	public static String[] laonianYaoShan_content;
	public static String[] neikeYaoShan_titles;
	public static String[] neikeYaoShan_content;
	public static String[] waikeYaoShan_titles;
	public static String[] waikeYaoShan_content;
}
