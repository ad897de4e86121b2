/*
 * Checks ProdutosActivity: a product tap starts the details screen with its header and terms as
 * extras and stores the header and name in PrefFile2. Leaving by the on-screen back arrow keeps
 * that file, while the system back button empties it.
 */
package pt.iservices.microcapital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProdutosActivityTest {
    private final ProdutosActivity produtos = Robolectric.buildActivity(ProdutosActivity.class).setup().get();
    /**
     * This literal has to equal ProdutosActivity.PREF_FILE_NAME_2, or the test reads a different
     * file.
     */
    private final SharedPreferences prefs = produtos.getSharedPreferences("PrefFile2", Context.MODE_PRIVATE);

    @Test
    public void tappingProductOpensDetailsWithItsTermsAndStoresItsHeaderAndSubject() {
        produtos.findViewById(R.id.btn_propinas).performClick();
        Intent intent = shadowOf(produtos).getNextStartedActivity();
        assertEquals(DetalhesProdutosActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(R.drawable.header_propinas, intent.getIntExtra("header", 0));
        assertEquals("AKZ 50.000,00", intent.getStringExtra("montante_minimo"));
        assertEquals("AKZ 500.000,00", intent.getStringExtra("montante_maximo"));
        assertEquals("3 meses", intent.getStringExtra("maturidade"));
        assertEquals("Particular – Estudantes Trabalhadores", intent.getStringExtra("segmento"));
        // The longer texts are only checked to be present and non-empty; getStringExtra returns
        // null for a missing key, so an absent one fails here too.
        for (String key : new String[]{"finalidade", "termos_reembolso", "garantias"}) {
            assertFalse(key, intent.getStringExtra(key).isEmpty());
        }
        assertEquals(R.drawable.header_propinas, prefs.getInt("header", 0));
        assertEquals("Micro Propinas", prefs.getString("assunto", null));

        // A second tap must replace both stored values, not keep the first product's.
        produtos.findViewById(R.id.btn_obrasereparacao).performClick();
        assertEquals(R.drawable.header_obras, shadowOf(produtos).getNextStartedActivity().getIntExtra("header", 0));
        assertEquals(R.drawable.header_obras, prefs.getInt("header", 0));
        assertEquals("Micro Obras e Reparação", prefs.getString("assunto", null));
    }

    @Test
    public void backArrowKeepsPrefFile2ButSystemBackClearsIt() {
        produtos.findViewById(R.id.btn_24h).performClick();
        // The arrow finishes the screen without touching the stored subject.
        produtos.findViewById(R.id.btn_setback).performClick();
        assertTrue(produtos.isFinishing());
        assertEquals("Micro 24 Horas", prefs.getString("assunto", null));

        // A fresh screen because the first is finishing; PrefFile2 still holds "Micro 24 Horas",
        // so an empty file afterwards proves the system back cleared every key.
        ProdutosActivity again = Robolectric.buildActivity(ProdutosActivity.class).setup().get();
        again.onBackPressed();
        assertTrue(again.isFinishing());
        assertTrue(prefs.getAll().isEmpty());
    }
}
