/*
 * Holds a shared static table of twelve integer ids in fixed order.
 */
package app.theme;

public abstract class ThemeAttrs
{
	public static final int[] attrIds = new int[]
	{
		16842948,
		16842987,
		16842993,
		2130969116,
		2130969117,
		2130969118,
		2130969119,
		2130969120,
		2130969281,
		2130969611,
		2130969677,
		2130969692
	};
	
}
