/*
 * Declares an empty final class with no fields or methods.
 */
package com.syterix.umi.data.network;

public final class ApiModule {}
