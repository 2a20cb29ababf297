/*
 * Declares an empty final class that has no fields or methods.
 */
package com.zalravia.universal.service;

public final class BackportHelper {
}
