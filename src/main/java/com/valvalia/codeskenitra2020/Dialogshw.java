package com.valvalia.codeskenitra2020;

/** Created by SecondFragment and Dowl, which call nothing on it. */
public class Dialogshw {
}
