package com.zalravia.universal.utils.result;

/**
 * Base of the speech-evaluation results of this package (FinalResult is the one kept here). It
 * holds no fields of its own: every result type declares what it reports.
 */
public class Result {
}
