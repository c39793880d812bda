package com.valvalia.bqsidg;

/** A field type of ExamFragment, which calls nothing on it. */
public class SqlDataCMT {
}
