package com.raldavik.raldavik.ext

/*
 * Statements that close an event branch; they do nothing and their values are not used.
 */

fun Handled() {}

fun NotNullBranch() {}

fun Otherwise() {}

fun BranchResult() {}

fun AppLocale() {}
