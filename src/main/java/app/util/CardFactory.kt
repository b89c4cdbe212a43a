package app.util

/** The history database under the name FormulaRenderTask reaches it by (CardFactory.getDatabase). */
typealias CardFactory = com.sergiocruz.matematica.database.LocalDatabase
