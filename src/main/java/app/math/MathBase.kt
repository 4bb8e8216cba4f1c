/*
 * Open, empty base class that MathImpl extends within this module.
 */
package app.math

internal open class MathBase
