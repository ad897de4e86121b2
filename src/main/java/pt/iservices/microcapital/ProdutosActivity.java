/*
 * Lists the micro-credit products and opens DetalhesProdutosActivity for the one tapped. Each of
 * the thirteen btn_ handlers builds the same kind of Intent: an int extra "header" plus a Bundle
 * of seven display strings. Before starting the detail screen, it also writes that header and a
 * subject name "assunto" to the private preferences file PrefFile2. Because every handler
 * overwrites both keys, after a tap they hold the last product chosen. Pressing system back
 * empties PrefFile2 and closes the screen.
 */
package pt.iservices.microcapital;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

public class ProdutosActivity extends AppCompatActivity {
    /**
     * Name of the preferences file shared by every handler and by onBackPressed. Another screen
     * that reads the chosen product's header and subject must open the same file name.
     */
    public static final String PREF_FILE_NAME_2 = "PrefFile2";

    ImageView back;
    ImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status and navigation bars and lays the content out behind them. With
        // IMMERSIVE, the bars stay hidden until the user swipes from the screen edge. The flags
        // are set before setContentView, so the first layout already uses the full screen.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE); // definir flag de ecrã inteiro
        setContentView(R.layout.activity_produtos);

        back = findViewById(R.id.btn_setback);
        // The on-screen back arrow only finishes the activity. Unlike onBackPressed, it leaves
        // PrefFile2 holding the last product's header and assunto.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        image = findViewById(R.id.imageView);
        // The list screen shows its own header drawable. The product handlers pass a different
        // drawable per product to the detail screen.
        image.setImageResource(R.drawable.header_produtos);
    }

    /**
     * Public, void and taking a single View: the shape a layout android:onClick attribute needs to
     * call a method by name. The tapped view is not used, so the product is fixed by which handler
     * runs, not by the view.
     */
    public void btn_solidario(View view){
        final Intent intent = new Intent(this, DetalhesProdutosActivity.class);
        // The header drawable id travels twice: as this int extra and, below, as an int in
        // PrefFile2. The two always carry the same id within a handler.
        intent.putExtra("header",R.drawable.header_microsolidario);
        // Seven string keys, shared by all handlers: finalidade, segmento, montante_minimo,
        // montante_maximo, maturidade, termos_reembolso and garantias. Amounts are preformatted
        // display text such as "AKZ 50.000,00", not numbers, so the detail screen cannot compute
        // with them without parsing.
        final Bundle bundle = new Bundle();
        bundle.putString("finalidade","Crédito destinado a financiar um grupo de pessoas para o desenvolvimento de uma actividade comercial ou iniciativa empresarial.");
        bundle.putString("segmento","Particular");
        bundle.putString("montante_minimo","AKZ 50.000,00");
        bundle.putString("montante_maximo","AKZ 1.000.000,00");
        bundle.putString("maturidade","até 12 meses");
        bundle.putString("termos_reembolso","Prestação fixa de capital e juros.");
        bundle.putString("garantias","Livrança em branco subscrita pelo cliente com pacto de preenchimento a favor do mutuante.");
        // putExtras merges the bundle's keys into the Intent's extras, beside the "header" extra
        // already set. The detail screen therefore finds all eight values in one extras map.
        intent.putExtras(bundle);
        // MODE_PRIVATE keeps the file readable only by this app. The same file name is reused in
        // every handler so they all overwrite one shared record.
        final SharedPreferences sharedPref = getSharedPreferences(PREF_FILE_NAME_2, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("header",R.drawable.header_microsolidario);
        editor.putString("assunto","Micro Solidário");
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // A read of PrefFile2 after startActivity therefore already sees this header and assunto.
        editor.apply();
        // Started only after the preferences are applied, so the extras and the stored header
        // agree when the detail screen opens.
        startActivity(intent);
    }

    /**
     * Same terms as the solidário product except the purpose text, the subject and a term of up to
     * 3 months instead of 12.
     */
    public void btn_buefacil(View view){
        final Intent intent = new Intent(this, DetalhesProdutosActivity.class);
        intent.putExtra("header",R.drawable.header_buefacil);
        final Bundle bundle = new Bundle();
        bundle.putString("finalidade","Crédito destinado a empreendedores, numa base individual, quando estes apresentam necessidades relacionadas com adiantamento dos seus salários, para fazerem face ao cumprimento de projectos pessoais.");
        bundle.putString("segmento","Particular");
        bundle.putString("montante_minimo","AKZ 50.000,00");
        bundle.putString("montante_maximo","AKZ 1.000.000,00");
        bundle.putString("maturidade","até 3 meses");
        bundle.putString("termos_reembolso","Prestação fixa de capital e juros.");
        bundle.putString("garantias","Livrança em branco subscrita pelo cliente com pacto de preenchimento a favor do mutuante.");
        intent.putExtras(bundle);
        final SharedPreferences sharedPref = getSharedPreferences(PREF_FILE_NAME_2, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("header",R.drawable.header_buefacil);
        editor.putString("assunto","Micro Bué Fácil");
        editor.apply();
        startActivity(intent);
    }

    /**
     * Only product here with a minimum of AKZ 10.000,00 and a fixed one-month term. The purpose
     * text is identical to btn_buefacil's.
     */
    public void btn_24h(View view){
        final Intent intent = new Intent(this, DetalhesProdutosActivity.class);
        intent.putExtra("header",R.drawable.header_24h);
        final Bundle bundle = new Bundle();
        bundle.putString("finalidade","Crédito destinado a empreendedores, numa base individual, quando estes apresentam necessidades relacionadas com adiantamento dos seus salários, para fazerem face ao cumprimento de projectos pessoais.");
        bundle.putString("segmento","Particular");
        bundle.putString("montante_minimo","AKZ 10.000,00");
        bundle.putString("montante_maximo","AKZ 1.000.000,00");
        bundle.putString("maturidade","1 mês");
        bundle.putString("termos_reembolso","Prestação fixa de capital e juros.");
        bundle.putString("garantias","Livrança em branco subscrita pelo cliente com pacto de preenchimento a favor do mutuante.");
        intent.putExtras(bundle);
        final SharedPreferences sharedPref = getSharedPreferences(PREF_FILE_NAME_2, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("header",R.drawable.header_24h);
        editor.putString("assunto","Micro 24 Horas");
        editor.apply();
        startActivity(intent);
    }

    /**
     * Travel product: minimum AKZ 50.000,00, term up to 6 months, segment Particular.
     */
    public void btn_viagem(View view){
        final Intent intent = new Intent(this, DetalhesProdutosActivity.class);
        intent.putExtra("header",R.drawable.header_viagem);
        final Bundle bundle = new Bundle();
        bundle.putString("finalidade","Crédito destinado a financiar viagens.");
        bundle.putString("segmento","Particular");
        bundle.putString("montante_minimo","AKZ 50.000,00");
        bundle.putString("montante_maximo","AKZ 1.000.000,00");
        bundle.putString("maturidade","até 6 meses");
        bundle.putString("termos_reembolso","Prestação fixa de capital e juros.");
        bundle.putString("garantias","Livrança em branco subscrita pelo cliente com pacto de preenchimento a favor do mutuante.");
        intent.putExtras(bundle);
        final SharedPreferences sharedPref = getSharedPreferences(PREF_FILE_NAME_2, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("header",R.drawable.header_viagem);
        editor.putString("assunto","Micro Viagem");
        editor.apply();
        startActivity(intent);
    }

    /**
     * First handler whose segment is "Particular e Empresas". It repeats the 12-month term and the
     * common amount range.
     */
    public void btn_empreendedor(View view){
        final Intent intent = new Intent(this, DetalhesProdutosActivity.class);
        intent.putExtra("header",R.drawable.header_empreendedor);
        final Bundle bundle = new Bundle();
        bundle.putString("finalidade","Crédito destinado a auxiliar o incremento de pequenos negócios.");
        bundle.putString("segmento","Particular e Empresas");
        bundle.putString("montante_minimo","AKZ 50.000,00");
        bundle.putString("montante_maximo","AKZ 1.000.000,00");
        bundle.putString("maturidade","até 12 meses");
        bundle.putString("termos_reembolso","Prestação fixa de capital e juros.");
        bundle.putString("garantias","Livrança em branco subscrita pelo cliente com pacto de preenchimento a favor do mutuante.");
        intent.putExtras(bundle);
        final SharedPreferences sharedPref = getSharedPreferences(PREF_FILE_NAME_2, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("header",R.drawable.header_empreendedor);
        editor.putString("assunto","Micro Empreendedor");
        editor.apply();
        startActivity(intent);
    }

    /**
     * Agriculture inputs product: same segment, amounts and 12-month term as btn_empreendedor,
     * differing in header, purpose and subject.
     */
    public void btn_agricultor(View view){
        final Intent intent = new Intent(this, DetalhesProdutosActivity.class);
        intent.putExtra("header",R.drawable.header_agricultor);
        final Bundle bundle = new Bundle();
        bundle.putString("finalidade","Crédito destinado a financiar a aquisição de fertilizantes, adubos, sementes e materiais para agricultura.");
        bundle.putString("segmento","Particular e Empresas");
        bundle.putString("montante_minimo","AKZ 50.000,00");
        bundle.putString("montante_maximo","AKZ 1.000.000,00");
        bundle.putString("maturidade","até 12 meses");
        bundle.putString("termos_reembolso","Prestação fixa de capital e juros.");
        bundle.putString("garantias","Livrança em branco subscrita pelo cliente com pacto de preenchimento a favor do mutuante.");
        intent.putExtras(bundle);
        final SharedPreferences sharedPref = getSharedPreferences(PREF_FILE_NAME_2, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("header",R.drawable.header_agricultor);
        editor.putString("assunto","Micro Agricultor");
        editor.apply();
        startActivity(intent);
    }

    /**
     * Term is a fixed "3 meses" rather than an upper bound like "até 3 meses".
     */
    public void btn_electrodomesticos(View view){
        final Intent intent = new Intent(this, DetalhesProdutosActivity.class);
        intent.putExtra("header",R.drawable.header_electrodomesticos);
        final Bundle bundle = new Bundle();
        bundle.putString("finalidade","Crédito destinado a aquisição de electrodomésticos.");
        bundle.putString("segmento","Particular e Empresas");
        bundle.putString("montante_minimo","AKZ 50.000,00");
        bundle.putString("montante_maximo","AKZ 1.000.000,00");
        bundle.putString("maturidade","3 meses");
        bundle.putString("termos_reembolso","Prestação fixa de capital e juros.");
        bundle.putString("garantias","Livrança em branco subscrita pelo cliente com pacto de preenchimento a favor do mutuante.");
        intent.putExtras(bundle);
        final SharedPreferences sharedPref = getSharedPreferences(PREF_FILE_NAME_2, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("header",R.drawable.header_electrodomesticos);
        editor.putString("assunto","Micro Electrodomésticos");
        editor.apply();
        startActivity(intent);
    }

    /**
     * Rental product with a fixed six-month term and the common AKZ 50.000,00 to 1.000.000,00
     * range.
     */
    public void btn_aluguer(View view){
        final Intent intent = new Intent(this, DetalhesProdutosActivity.class);
        intent.putExtra("header",R.drawable.header_aluguer);
        final Bundle bundle = new Bundle();
        bundle.putString("finalidade","Crédito destinado ao aluguer de armazéns, lojas, escritórios ou espaços para iniciativa de pequenos negócios.");
        bundle.putString("segmento","Particular e Empresas");
        bundle.putString("montante_minimo","AKZ 50.000,00");
        bundle.putString("montante_maximo","AKZ 1.000.000,00");
        bundle.putString("maturidade","6 meses");
        bundle.putString("termos_reembolso","Prestação fixa de capital e juros.");
        bundle.putString("garantias","Livrança em branco subscrita pelo cliente com pacto de preenchimento a favor do mutuante.");
        intent.putExtras(bundle);
        final SharedPreferences sharedPref = getSharedPreferences(PREF_FILE_NAME_2, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("header",R.drawable.header_aluguer);
        editor.putString("assunto","Micro Aluguer");
        editor.apply();
        startActivity(intent);
    }

    /**
     * Furniture product: same values as btn_electrodomesticos apart from header, purpose and
     * subject.
     */
    public void btn_mobilia(View view){
        final Intent intent = new Intent(this, DetalhesProdutosActivity.class);
        intent.putExtra("header",R.drawable.header_mobilia);
        final Bundle bundle = new Bundle();
        bundle.putString("finalidade","Crédito destinado a aquisição de mobiliário de decoração para casa e escritório.");
        bundle.putString("segmento","Particular e Empresas");
        bundle.putString("montante_minimo","AKZ 50.000,00");
        bundle.putString("montante_maximo","AKZ 1.000.000,00");
        bundle.putString("maturidade","3 meses");
        bundle.putString("termos_reembolso","Prestação fixa de capital e juros.");
        bundle.putString("garantias","Livrança em branco subscrita pelo cliente com pacto de preenchimento a favor do mutuante.");
        intent.putExtras(bundle);
        final SharedPreferences sharedPref = getSharedPreferences(PREF_FILE_NAME_2, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("header",R.drawable.header_mobilia);
        editor.putString("assunto","Micro Mobília");
        editor.apply();
        startActivity(intent);
    }

    /**
     * Brewing-sector product, same segment, range and 12-month term as btn_empreendedor.
     */
    public void btn_cervejeiras(View view){
        final Intent intent = new Intent(this, DetalhesProdutosActivity.class);
        intent.putExtra("header",R.drawable.header_cervejeiras);
        final Bundle bundle = new Bundle();
        bundle.putString("finalidade","Crédito destinado aos trabalhadores/ empreendedores do sector cervejeiro nacional para a satisfação e ou implementação de projectos pessoais.");
        bundle.putString("segmento","Particular e Empresas");
        bundle.putString("montante_minimo","AKZ 50.000,00");
        bundle.putString("montante_maximo","AKZ 1.000.000,00");
        bundle.putString("maturidade","até 12 meses");
        bundle.putString("termos_reembolso","Prestação fixa de capital e juros.");
        bundle.putString("garantias","Livrança em branco subscrita pelo cliente com pacto de preenchimento a favor do mutuante.");
        intent.putExtras(bundle);
        final SharedPreferences sharedPref = getSharedPreferences(PREF_FILE_NAME_2, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("header",R.drawable.header_cervejeiras);
        editor.putString("assunto","Micro Cervejeiras");
        editor.apply();
        startActivity(intent);
    }

    public void btn_obrasereparacao(View view){
        final Intent intent = new Intent(this, DetalhesProdutosActivity.class);
        // The drawable is header_obras while the method and subject say "Obras e Reparação". The
        // header extra and the stored preference use this same id.
        intent.putExtra("header",R.drawable.header_obras);
        final Bundle bundle = new Bundle();
        bundle.putString("finalidade","Crédito destinado a fazer face à Realizações de pequenas obras de reparação e restauro de Residência ou Escritório.");
        bundle.putString("segmento","Particular e Empresas");
        // Highest minimum in the list, AKZ 100.000,00, paired with a four-month term.
        bundle.putString("montante_minimo","AKZ 100.000,00");
        bundle.putString("montante_maximo","AKZ 1.000.000,00");
        bundle.putString("maturidade","4 meses");
        bundle.putString("termos_reembolso","Prestação fixa de capital e juros.");
        bundle.putString("garantias","Livrança em branco subscrita pelo cliente com pacto de preenchimento a favor do mutuante.");
        intent.putExtras(bundle);
        final SharedPreferences sharedPref = getSharedPreferences(PREF_FILE_NAME_2, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("header",R.drawable.header_obras);
        editor.putString("assunto","Micro Obras e Reparação");
        editor.apply();
        startActivity(intent);
    }

    /**
     * First of two handlers capping the maximum at AKZ 500.000,00 instead of AKZ 1.000.000,00. The
     * segment narrows to working students.
     */
    public void btn_propinas(View view){
        final Intent intent = new Intent(this, DetalhesProdutosActivity.class);
        intent.putExtra("header",R.drawable.header_propinas);
        final Bundle bundle = new Bundle();
        bundle.putString("finalidade","Crédito destinado aos estudantes trabalhadores para o pagamento das propinas universitárias.");
        bundle.putString("segmento","Particular – Estudantes Trabalhadores");
        bundle.putString("montante_minimo","AKZ 50.000,00");
        bundle.putString("montante_maximo","AKZ 500.000,00");
        bundle.putString("maturidade","3 meses");
        bundle.putString("termos_reembolso","Prestação fixa de capital e juros.");
        bundle.putString("garantias","Livrança em branco subscrita pelo cliente com pacto de preenchimento a favor do mutuante.");
        intent.putExtras(bundle);
        final SharedPreferences sharedPref = getSharedPreferences(PREF_FILE_NAME_2, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("header",R.drawable.header_propinas);
        editor.putString("assunto","Micro Propinas");
        editor.apply();
        startActivity(intent);
    }

    /**
     * Shares btn_propinas' range and three-month term; the segment is education guardians.
     */
    public void btn_educacao(View view){
        final Intent intent = new Intent(this, DetalhesProdutosActivity.class);
        intent.putExtra("header",R.drawable.header_educacao);
        final Bundle bundle = new Bundle();
        bundle.putString("finalidade","Crédito destinado aos encarregados de educação para fazer face a todas as necessidades de estudo do educando.");
        bundle.putString("segmento","Particular – Encarregados de Educação");
        bundle.putString("montante_minimo","AKZ 50.000,00");
        bundle.putString("montante_maximo","AKZ 500.000,00");
        bundle.putString("maturidade","3 meses");
        bundle.putString("termos_reembolso","Prestação fixa de capital e juros.");
        bundle.putString("garantias","Livrança em branco subscrita pelo cliente com pacto de preenchimento a favor do mutuante.");
        intent.putExtras(bundle);
        final SharedPreferences sharedPref = getSharedPreferences(PREF_FILE_NAME_2, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("header",R.drawable.header_educacao);
        editor.putString("assunto","Micro Educação");
        editor.apply();
        startActivity(intent);
    }

    /**
     * Only the system back path reaches this. It empties PrefFile2 so that no product choice is
     * left stored after leaving the list.
     */
    @Override
    public void onBackPressed() {
        final SharedPreferences sharedPref = getSharedPreferences(PREF_FILE_NAME_2, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPref.edit();
        // clear() removes every key in PrefFile2, not only header and assunto. apply() then
        // commits the empty state before finish() closes the screen.
        editor.clear();
        editor.apply();
        finish();
    }

}
