/* Stand-in for the Tencent ads SDK, which no registry serves here. */
package com.qq.e.comm.util;

/**
 * Carries no error code or message, unlike the Tencent SDK's AdError.
 */
public class AdError {
}
