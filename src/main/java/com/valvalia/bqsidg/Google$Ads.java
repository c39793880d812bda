/*
 * Declares an empty public class with no fields or methods.
 */
package com.valvalia.bqsidg;

public class Google$Ads {
}
