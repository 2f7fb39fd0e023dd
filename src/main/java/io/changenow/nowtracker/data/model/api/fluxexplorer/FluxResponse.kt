/*
 * Declares an empty class with no properties, so it carries no response data.
 */
package io.changenow.nowtracker.data.model.api.fluxexplorer

class FluxResponse
