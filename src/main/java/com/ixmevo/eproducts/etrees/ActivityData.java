package com.ixmevo.eproducts.etrees;

/**
 * State kept for the main activity; nothing reads it yet.
 */
class ActivityData {
}
