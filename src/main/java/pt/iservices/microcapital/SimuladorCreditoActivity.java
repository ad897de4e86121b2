/*
 * Lets the user enter a financed amount and a number of instalments, then shows the fixed
 * instalment of an amortised loan at 7.5% per instalment. Both inputs get InputFilterMinMax
 * filters, with string bounds 1 to 1000000 for the amount and 1 to 12 for the instalment count.
 * btn_calcular checks that both fields are non-empty, computes the instalment, and reveals three
 * result views. Otherwise it marks the first empty field with an error.
 */
package pt.iservices.microcapital;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

public class SimuladorCreditoActivity extends AppCompatActivity {
    EditText total_financiado;
    EditText numero_parcelas;
    TextView mensalidade;
    TextView valor_calculado;
    TextView kwanzas;
    View back;
    ImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE); // definir flag de ecrã inteiro
        setContentView(R.layout.activity_simulador_credito);

        image = findViewById(R.id.imageView);
        image.setImageResource(R.drawable.header_simulador);

        /* Filter Mínimos e Máximos para o Campo Total Financiado e Nº de Parcelas */
        total_financiado = findViewById(R.id.total_financiado);
        // setFilters replaces any filters the EditText already had, including one set in the
        // layout, with this single one.
        total_financiado.setFilters(new InputFilter[]{ new InputFilterMinMax("1", "1000000")});

        numero_parcelas = findViewById(R.id.numero_parcelas);
        numero_parcelas.setFilters(new InputFilter[]{ new InputFilterMinMax("1", "12")});

        mensalidade = findViewById(R.id.mensalidade);
        valor_calculado = findViewById(R.id.valor_calculado);
        kwanzas = findViewById(R.id.kwanzas);

        back = findViewById(R.id.btn_setback);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /*
    * Prestação constante de um empréstimo amortizado, com taxa de 7,5% por parcela
    * */
    public void btn_calcular(View view){
        // Only emptiness after trimming is checked here; the untrimmed text is what reaches
        // parseInt below.
        if(total_financiado.getText().toString().trim().length() != 0 && numero_parcelas.getText().toString().trim().length() != 0) {
            String total_financiado_string = total_financiado.getText().toString();
            int total_financiado_int = Integer.parseInt(total_financiado_string);
            String numero_parcelas_string = numero_parcelas.getText().toString();
            int numero_parcelas_int = Integer.parseInt(numero_parcelas_string);
            // Standard annuity formula P·r / (1 − (1+r)^−n) with r = 0.075. For n = 1 it reduces
            // to P·1.075, so 1000 gives 1075. For P = 100000 and n = 12, 1.075^12 ≈ 2.38178, the
            // divisor ≈ 0.580146, and the instalment is about 12927.78. The multiplication is done
            // in double, so a large int amount does not overflow.
            Double valor_final_double = (total_financiado_int * 0.075) / (1 - 1 / Math.pow(1.075, numero_parcelas_int));
            // German locale with %,.2f uses a dot for thousands and a comma for decimals, so
            // 12927.78 displays as 12.927,78.
            valor_calculado.setText(String.format(Locale.GERMAN, "%,.2f", valor_final_double));
            mensalidade.setVisibility(View.VISIBLE);
            valor_calculado.setVisibility(View.VISIBLE);
            kwanzas.setVisibility(View.VISIBLE);
            // Clears any error left from an earlier failed attempt, now that both fields held
            // values.
            total_financiado.setError(null);
            numero_parcelas.setError(null);
        } else {
            showError();
        }
    }

    private void showError(){
        // Only one field is flagged per tap. If both are empty, only total_financiado gets the
        // error; numero_parcelas is flagged on a later tap once the amount is filled.
        if(total_financiado.getText().toString().trim().length() == 0) {
            total_financiado.setError("Insira um valor válido!");

        } else if(numero_parcelas.getText().toString().trim().length() == 0){
            numero_parcelas.setError("Insira um valor válido!");
        }
    }
}
