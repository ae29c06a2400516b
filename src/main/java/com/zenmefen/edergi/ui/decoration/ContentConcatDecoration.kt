/*
 * Another name for MagazineGridDecoration that refers to the same class.
 */
package com.zenmefen.edergi.ui.decoration

import app.grid.decoration.MagazineGridDecoration

typealias ContentConcatDecoration = MagazineGridDecoration
