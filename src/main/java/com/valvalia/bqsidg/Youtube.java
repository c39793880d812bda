package com.valvalia.bqsidg;

/** Created by the older screens (Ta3alum, GalleryFragment), which call nothing on it. */
public class Youtube {
}
