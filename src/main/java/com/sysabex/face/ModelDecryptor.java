/*
 * Reads an encrypted model file from the face asset directory and returns its plaintext bytes by
 * hybrid decryption: an RSA-OAEP private key unwraps the AES key stored inside the file, and that
 * key then decrypts the AES-GCM body. decryptModel takes the Context from the SDK singleton, loads
 * the whole file into one buffer and walks it using offsets taken from the two big-endian length
 * prefixes. Each caught checked exception is printed and the method returns null. merge joins
 * three arrays in argument order.
 */
package com.sysabex.face;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ModelDecryptor {

    Context context;

    // File layout: [4-byte key length][RSA-encrypted AES key][4-byte IV length][IV][AES-GCM ciphertext]
    public byte[] decryptModel(String modelName) {
        // If the singleton lookup throws, the field keeps its earlier value (null on a first
        // call), and that value is still passed to createSecureDirectory.
        try {
            context = IdentyFaceSdk.getInstance().getAc();
        } catch (Exception e) {
            e.printStackTrace();
        }

        File file = FileUtils.createSecureDirectory(context, "IDENTY_ASSETS/FACE");
        File modelFile = new File(file, modelName);

        try {

            InputStream inputStream = new FileInputStream(modelFile);

            int size = (int) modelFile.length();

            byte[] buffer = new byte[size];

            inputStream.read(buffer);
            inputStream.close();

            byte[] sizebytes = new byte[4];
            System.arraycopy(buffer, 0, sizebytes, 0, sizebytes.length);

            // ByteBuffer reads big-endian by default, so prefix bytes 00 00 01 00 give 256, the
            // size of the RSA-wrapped AES key that follows at offset 4.
            int publickeySize = ByteBuffer.wrap(sizebytes).getInt();

            byte[] publicKeyArray = new byte[publickeySize];
            System.arraycopy(buffer, 4, publicKeyArray, 0, publickeySize);

            Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
            String moduleName = new StringBuilder().append("identy_").append("face").toString();
            // The alias joins the module name with a string whose dots become underscores;
            // ConfigReader.getKeyPair looks the private key up by this alias.
            String key = moduleName + "_" + "4.12.2".replace(".", "_");

            rsa.init(Cipher.DECRYPT_MODE, ConfigReader.getKeyPair(key).getPrivate());
            byte[] aesKeyBytes = rsa.doFinal(publicKeyArray);
            SecretKeySpec then_aesKey = new SecretKeySpec(aesKeyBytes, 0, aesKeyBytes.length, "AES");

            // pointer counts only the header bytes, so publickeySize is added to every offset.
            // With a 256-byte wrapped key and a 12-byte IV, the IV length is at 260, the IV at 264
            // and the ciphertext runs from 276 to the end.
            int pointer = 4;
            byte[] ivSizeBytes = new byte[4];
            System.arraycopy(buffer, pointer + publickeySize, ivSizeBytes, 0, ivSizeBytes.length);
            pointer += ivSizeBytes.length;
            int ivSize = ByteBuffer.wrap(ivSizeBytes).getInt();
            byte[] iv = new byte[ivSize];

            System.arraycopy(buffer, pointer + publickeySize, iv, 0, iv.length);
            pointer += iv.length;

            int modelBytesLength = buffer.length - pointer - publickeySize;
            byte[] modelBytes = new byte[modelBytesLength];

            System.arraycopy(buffer, pointer + publickeySize, modelBytes, 0, modelBytes.length);
            // The ciphertext keeps the 128-bit GCM tag at its end, matching the tag length given
            // to GCMParameterSpec below.
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");

            GCMParameterSpec spec = new GCMParameterSpec(128, iv);
            cipher.init(Cipher.DECRYPT_MODE, then_aesKey, spec);

            // The key entry is removed after the cipher is initialised and before decryption runs.
            ConfigReader.deleteKey(moduleName);

            // doFinal verifies the GCM tag; a changed file or a wrong key raises
            // AEADBadTagException, a BadPaddingException, so the method returns null.
            byte[] decodedModel = cipher.doFinal(modelBytes);

            return decodedModel;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        }
        return null;
    }

    public byte[] merge(byte[] buff1, byte[] buff2, byte[] buff3, String key) {
        byte[] mergedArray = new byte[buff1.length + buff2.length + buff3.length];
        System.arraycopy(buff1, 0, mergedArray, 0, buff1.length);
        System.arraycopy(buff2, 0, mergedArray, buff1.length, buff2.length);
        System.arraycopy(buff3, 0, mergedArray, buff1.length + buff2.length, buff3.length);

        return mergedArray;
    }
}
