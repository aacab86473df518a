package com.dornerel.pharmacy.ui

/** The answers to a medical question. */
enum class CHOICES { YES, NO, UNSURE, NONE }
