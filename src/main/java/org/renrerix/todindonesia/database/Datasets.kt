/*
 * Supplies the fixed seed rows for the truth-or-dare table and the level tags that link them to
 * TodDao's queries. Each of the three level functions builds ten DataTod rows with hard-coded ids:
 * 0 to 9 for Hard, 10 to 19 for Medium and 20 to 29 for Soft. Because the ranges never overlap,
 * all thirty rows can share one table keyed by id. spinnerColors is separate from the rows and
 * only returns color strings.
 */
package org.renrerix.todindonesia.database

import org.renrerix.todindonesia.model.DataTod

/**
 * Every function here builds a new list each time it is called instead of keeping one, so a caller
 * can change what it gets back without affecting later calls.
 */
object Datasets {

    /**
     * These strings must equal, letter for letter, the literals hard-coded in TodDao's WHERE
     * clauses. SQLite compares text case-sensitively by default, so a tag changed here alone, for
     * example to "hard", would leave that level's query returning no rows.
     */
    const val LEVEL_HARD = "Hard"
    const val LEVEL_MEDIUM = "Medium"
    const val LEVEL_SOFT = "Soft"

    /**
     * Returns ten "#RRGGBB" strings that mix lower- and upper-case hex digits, so whatever parses
     * them has to accept both.
     */
    fun spinnerColors() = listOf("#1abc9c", "#2ecc71", "#3498db", "#9b59b6", "#67a7e8","#f1c40f","#e67e22","#f16051","#CE93D8","#90CAF9")

    /**
     * Ten rows per level, of which the TodDao queries pick 5 at random. insertDatasets skips an id
     * that repeats an existing row, so storing them again on a later start keeps the rows.
     */
    fun dataHard() = listOf(
            DataTod(0, LEVEL_HARD, "Hal apa yang kamu rahasiakan sampai sekarang dan ga ada satu orangpun yang tahu?", "Sebutin hal memalukan yang pernah kamu alami"),
            DataTod(1, LEVEL_HARD, "Sekarang lagi suka sama siapa dan siapa orangnya?", "Post foto gebetan kamu di sosial media"),
            DataTod(2, LEVEL_HARD, "pernah ditolak sama orang yang kamu suka? apa penyebabnya?", "Minta kontak/sosial media orang yang belum kamu kenal (wajib lawan jenis)"),
            DataTod(3, LEVEL_HARD, "Pernah suka sama teman sendiri? dan siapa orangnya?", "Nyatain perasaan kamu sekarang ke orang yang kamu suka"),
            DataTod(4, LEVEL_HARD, "Siapa mantan terindah kamu?", "Minta foto bareng orang lain yang belum kamu kenal (wajib lawan jenis)"),
            DataTod(5, LEVEL_HARD, "Apa hal terbodoh yang pernah kamu lakukan?", "Ambil minuman apapun yang ada di sekitar kamu lalu campurkan dengan cabai dan minum"),
            DataTod(6, LEVEL_HARD, "Pernah suka sama pacar teman? dan siapa orangnya?", "Pinjam sesuatu ke tetangga atau orang lain di sekitar kamu"),
            DataTod(7, LEVEL_HARD, "Pernah ditolak sama lawan jenis kamu? dan siapa orangnya?", "Nyanyikan lagu favorit teman kamu di luar rumah/tempat kamu berada dengan suara yang lantang"),
            DataTod(8, LEVEL_HARD, "Siapa nama teman yang paling kamu benci?", "Telpon mantan kamu dan bilang \"aku kangen kamu\""),
            DataTod(9, LEVEL_HARD, "Apa kenangan terindah kamu bersama mantan kamu dulu?", "Teriak dan bilang kalimat apapun di tempat keramaian")
    )

    /**
     * The ids go on from 10 so they don't collide with the Hard ids. With the IGNORE insert, a
     * reused id keeps whichever row is already stored. If a Medium row took id 5, for example,
     * Hard row 5 would stay and this row would never be stored, leaving nine Medium rows to pick
     * five from.
     */
    fun dataMedium() = listOf(
            DataTod(10, LEVEL_MEDIUM, "Pernah mencuri sesuatu ga? barang apa yang pernah kamu curi?", "Tanyakan kabar salah satu teman sosial media kamu (Dipilih oleh pemain lain)"),
            DataTod(11, LEVEL_MEDIUM, "Apa hal paling memalukan seumur hidup kamu?", "Bertingkah seperti lawan jenis selama permainan berlangsung"),
            DataTod(12, LEVEL_MEDIUM, "Jika kamu harus jatuh cinta kepada salah satu pemain, maka siapakah itu?", "Berdiri dan nyanyikan salah satu lagu Nasional"),
            DataTod(13, LEVEL_MEDIUM, "Sebutkan dan jelaskan minimal 5 kriteria lawan jenis yang kamu inginkan?", "Promosikan barang di sekitar kamu layaknya seorang influencer terkenal"),
            DataTod(14, LEVEL_MEDIUM, "Selama kamu hidup, hal apa yang paling kamu sesalkan?", "Sapa orang-orang selain pemain yang ada disekitarmu"),
            DataTod(15, LEVEL_MEDIUM, "Hal apa yang pernah bikin kamu baper sampe seneng banget?", "Bilang \"sebenernya aku suka kamu dari dulu\" ke ke siapapun yang ada di kontak WhatsApp kamu (kecuali keluarga)"),
            DataTod(16, LEVEL_MEDIUM, "Pernah marah besar ga? karena apa dan marah ke siapa?", "Lakukan tarian saman selama 1 menit"),
            DataTod(17, LEVEL_MEDIUM, "Patah hati terbesar kamu sampai saat ini?", "Lakukan tarian ala-ala tiktok selama 1 menit"),
            DataTod(18, LEVEL_MEDIUM, "Pernah nangis atau sedih sampai berlarut-larut? karena apa?", "Pura-pura kesurupan selama 45 detik"),
            DataTod(19, LEVEL_MEDIUM, "Apa uneg-uneg ke orang tua yang ga akan bisa kamu sampaikan ke mereka?", "Berikan gombalan ke salah satu orang yang ada di kontak WhatsApp kamu (random)")
    )

    /**
     * New rows for any level need ids from 30 upward. A new id above 29 still ends up in the table
     * on a later seeding, because only ids already stored are skipped.
     */
    fun dataSoft() = listOf(
            DataTod(20, LEVEL_SOFT, "Kenapa kamu pilih warna pakaian itu?", "Lakukan beatbox selama 30 detik"),
            DataTod(21, LEVEL_SOFT, "Apa warna yang kamu sukai? mengapa?", "Lakukan rap instan tentang apapun"),
            DataTod(22, LEVEL_SOFT, "Apa yang kamu sedang pikirkan sekarang?", "Yakinkan temanmu untuk meminjamkan uangnya sampai permainan berakhir"),
            DataTod(23, LEVEL_SOFT, "Berapa banyak teman dekat yang kamu miliki?", "Buatlah teman-temanmu tertawa"),
            DataTod(24, LEVEL_SOFT, "Hewan apa yang ingin kamu pelihara pertama kali?", "Post foto selfimu ke instastory di instagram"),
            DataTod(25, LEVEL_SOFT, "Pernah suka sama kaka/adik kelas? sebutkan siapa saja?", "Tatap mata salah satu teman kamu selama 2 menit dan jangan tertawa"),
            DataTod(26, LEVEL_SOFT, "Apa phobia yang kamu miliki?", "Nyanyikan 1 lagu daerah asalmu sampai selesai!"),
            DataTod(27, LEVEL_SOFT, "Apa kejahatan pertama yang pernah kamu lakukan?", "Berikan pijatan untuk teman di depanmu selama 2 menit"),
            DataTod(28, LEVEL_SOFT, "Siapa cinta pertama kamu?", "Berbicara selama 30 menit menggunakan bahasa indonesia yang baik dan benar"),
            DataTod(29, LEVEL_SOFT, "Apa ketakutan terbesar kamu sampai saat ini?", "Katakan hai kepada siapapun di kontak WhatsApp secara random (tidak termasuk keluarga)")
    )

}
