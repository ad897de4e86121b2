/*
 * Drives the credit simulator through its two fields and the calculate button. It checks the
 * formatted instalment and the labels it reveals, the error on an empty field with the result
 * hidden, and the field filters that refuse out-of-range text.
 */
package pt.iservices.microcapital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SimuladorCreditoActivityTest {
    private final SimuladorCreditoActivity simulador = Robolectric.buildActivity(SimuladorCreditoActivity.class).setup().get();
    private final EditText total = simulador.findViewById(R.id.total_financiado);
    private final EditText parcelas = simulador.findViewById(R.id.numero_parcelas);
    private final TextView valor = simulador.findViewById(R.id.valor_calculado);

    /**
     * Sets the amount and the number of instalments, then clicks calculate.
     */
    private void calcular(String amount, String instalments) {
        total.setText(amount);
        parcelas.setText(instalments);
        simulador.findViewById(R.id.btn_calcular).performClick();
    }

    @Test
    public void showsTheFixedInstalmentWithItsLabels() {
        calcular("100000", "12");
        // Expected with a dot for thousands and a comma for decimals.
        assertEquals("12.927,78", valor.getText().toString());
        assertEquals(View.VISIBLE, valor.getVisibility());
        assertEquals(View.VISIBLE, simulador.findViewById(R.id.mensalidade).getVisibility());
        assertEquals(View.VISIBLE, simulador.findViewById(R.id.kwanzas).getVisibility());

        calcular("100000", "1");
        // One instalment of 100000 gives 107.500,00, that is 7.500 above the amount.
        assertEquals("107.500,00", valor.getText().toString());
    }

    @Test
    public void emptyFieldIsFlaggedAndNoResultShown() {
        calcular("", "12");
        assertEquals("Insira um valor válido!", total.getError().toString());
        assertEquals(View.GONE, valor.getVisibility());

        // The amount is valid here, so only the instalments field should carry the error.
        calcular("5000", "");
        assertEquals("Insira um valor válido!", parcelas.getError().toString());
        assertEquals(View.GONE, valor.getVisibility());

        // A valid pair must clear the errors set by the two runs before.
        calcular("5000", "2");
        assertNull(total.getError());
        assertNull(parcelas.getError());
    }

    @Test
    public void fieldsRefuseNumbersOutsideTheirBounds() {
        // Editable.append passes through the field's input filters, so a refused edit leaves the
        // text unchanged.
        parcelas.getText().append("0");
        assertEquals("", parcelas.getText().toString());
        // "13" is refused but "12" accepted; clearing then succeeds because an empty result always
        // passes InputFilterMinMax.
        parcelas.getText().append("1");
        parcelas.getText().append("3");
        assertEquals("1", parcelas.getText().toString());
        parcelas.getText().append("2");
        assertEquals("12", parcelas.getText().toString());
        parcelas.getText().clear();
        assertEquals("", parcelas.getText().toString());

        // setText is filtered too, so 1000000 itself must be accepted; appending a digit gives
        // 10000001, which is refused.
        total.setText("1000000");
        total.getText().append("1");
        assertEquals("1000000", total.getText().toString());
        // Deleting the leading 1 leaves "000000", which parses to 0 and is refused, so the text
        // stays.
        total.getText().delete(0, 1);
        assertEquals("1000000", total.getText().toString());
    }
}
