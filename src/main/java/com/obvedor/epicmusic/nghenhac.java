/*
 * Declares an empty class with no fields or methods.
 */
package com.obvedor.epicmusic;

public class nghenhac {
}
