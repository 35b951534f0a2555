package melmevio.mybhima.City.CitySelection

import androidx.appcompat.app.AppCompatActivity

/**
 * State and city selection; nothing in the app opens it yet.
 */
class CitySelection : AppCompatActivity()
