/*
 * An empty class with no fields or methods, holding no state.
 */
package com.synerex.healthmate.screen.pdpa.datasource.local

class PdpaSourceLocal {
}
