/*
 * Shows one loan product's details: the header image comes from the int extra "header", the
 * product name from key "assunto" in the preferences file ProdutosActivity names, and seven term
 * texts from string extras. The loop fills each view by pairing TERMOS with CAMPOS by index.
 */
package pt.iservices.microcapital;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Details of one product. ProdutosActivity hands it the header and the terms as extras, and the
 * product's name (assunto) in PrefFile2.
 */
public class DetalhesProdutosActivity extends AppCompatActivity {
    /* Chaves dos extras e os TextViews que as mostram, pela mesma ordem */
    private static final String[] TERMOS = {"finalidade", "segmento", "montante_minimo", "montante_maximo", "maturidade", "termos_reembolso", "garantias"};
    /**
     * Must keep TERMOS' length and order; the loop indexes CAMPOS by TERMOS.length, so a shorter
     * CAMPOS throws and a reordered one shows terms under the wrong labels.
     */
    private static final int[] CAMPOS = {R.id.finalidade, R.id.segmento, R.id.montante_minimo, R.id.montante_maximo, R.id.maturidade, R.id.termos_reembolso, R.id.garantias};

    ImageView back;
    ImageView image;
    TextView assunto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status and navigation bars and lays content out behind them, for an immersive
        // full-screen view.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE); // definir flag de ecrã inteiro
        setContentView(R.layout.activity_detalhes_produtos);

        back = findViewById(R.id.btn_setback);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        image = findViewById(R.id.imageView);
        // With no "header" extra, 0 is passed as the resource id.
        image.setImageResource(getIntent().getIntExtra("header", 0));

        final SharedPreferences sharedPref = getSharedPreferences(ProdutosActivity.PREF_FILE_NAME_2, Context.MODE_PRIVATE);
        assunto = findViewById(R.id.assunto);
        // Shows an empty name when the key was never stored.
        assunto.setText(sharedPref.getString("assunto", ""));

        // getStringExtra gives null for an absent key, which TextView.setText shows as empty text.
        for (int i = 0; i < TERMOS.length; i++) {
            ((TextView) findViewById(CAMPOS[i])).setText(getIntent().getStringExtra(TERMOS[i]));
        }
    }
}
