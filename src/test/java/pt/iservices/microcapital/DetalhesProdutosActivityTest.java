/*
 * Checks the details screen through the real hand-off: a tap on a product button in
 * ProdutosActivity, then the started intent replayed into DetalhesProdutosActivity. The header,
 * the name read back from PrefFile2 and the term fields must all match the tapped product,
 * including after a second product is opened.
 */
package pt.iservices.microcapital;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetalhesProdutosActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own set-up products screen.
     */
    private final ProdutosActivity produtos = Robolectric.buildActivity(ProdutosActivity.class).setup().get();

    /**
     * Robolectric records a started activity without launching it, so the recorded intent is built
     * into the details screen by hand; the name reaches it through PrefFile2, which
     * ProdutosActivity writes on the click.
     */
    private DetalhesProdutosActivity open(int button) {
        produtos.findViewById(button).performClick();
        return Robolectric.buildActivity(DetalhesProdutosActivity.class, shadowOf(produtos).getNextStartedActivity()).setup().get();
    }

    private static String text(DetalhesProdutosActivity detalhes, int id) {
        return ((TextView) detalhes.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheTappedProductsHeaderNameAndTerms() {
        DetalhesProdutosActivity detalhes = open(R.id.btn_propinas);
        // getCreatedFromResId compares drawable resource ids, not pixels.
        assertEquals(R.drawable.header_propinas, shadowOf(((ImageView) detalhes.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());
        assertEquals("Micro Propinas", text(detalhes, R.id.assunto));
        assertEquals("Crédito destinado aos estudantes trabalhadores para o pagamento das propinas universitárias.", text(detalhes, R.id.finalidade));
        assertEquals("Particular – Estudantes Trabalhadores", text(detalhes, R.id.segmento));
        assertEquals("AKZ 50.000,00", text(detalhes, R.id.montante_minimo));
        assertEquals("AKZ 500.000,00", text(detalhes, R.id.montante_maximo));
        assertEquals("3 meses", text(detalhes, R.id.maturidade));
        assertEquals("Prestação fixa de capital e juros.", text(detalhes, R.id.termos_reembolso));
        assertEquals("Livrança em branco subscrita pelo cliente com pacto de preenchimento a favor do mutuante.", text(detalhes, R.id.garantias));

        // Reuses the same products screen, so the name and header must overwrite those stored for
        // the first product.
        detalhes = open(R.id.btn_viagem);
        assertEquals(R.drawable.header_viagem, shadowOf(((ImageView) detalhes.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());
        assertEquals("Micro Viagem", text(detalhes, R.id.assunto));
        assertEquals("Crédito destinado a financiar viagens.", text(detalhes, R.id.finalidade));
        assertEquals("até 6 meses", text(detalhes, R.id.maturidade));
    }
}
